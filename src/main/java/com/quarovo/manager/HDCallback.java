/*
 * Ad events for banners, interstitials and rewarded videos, each named by load, show, close or
 * failure, plus one start-up result.
 */
package com.quarovo.manager;

/**
 * What the game hands to HDFace.initAds to hear about the ads. Every method gets the ad code of the
 * placement it concerns.
 */
public interface HDCallback {

    void onSdkInitialized(boolean success, String info);

    void onBannerAdLoaded(String adCode);

    void onBannerAdFailed(String adCode, String error);

    void onInterstitialLoaded(String adCode);

    void onInterstitialDisplayed(String adCode);

    void onInterstitialDismissed(String adCode);

    void onRewardedAdLoaded(String adCode);

    /**
     * HDFaceTest expects onRewardedAdComplete, then onRewardedAdClosed, then onRewardedAdReceived
     * for a video watched to the end, and only onRewardedAdClosed for one closed early, so
     * onRewardedAdReceived marks an earned reward.
     */
    void onRewardedAdComplete(String adCode);

    void onRewardedAdClosed(String adCode);

    void onRewardedAdReceived(String adCode);

    void onRewardedAdFailed(String adCode, String error);
}
