/*
 * Calls HDFace.initSDK and then HDFace.initAds once, from onCreate, handing itself to both as the
 * receiver of their results. It turns every result and ad event into one info line under the
 * MainActivity tag. The tests read only that tag, so these message texts are what they match
 * against.
 */
package com.hnjy.qqpt.mi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quarovo.manager.HDCallback;
import com.quarovo.manager.HDFace;
import com.quarovo.manager.HDManager;

/**
 * The start. It stands in for the game's part: it starts the ad SDK and the ad workers through
 * HDFace, and logs what the listener and the callback receive.
 */
public class MainActivity extends Activity implements HDManager.HDInitListener, HDCallback {

    /**
     * Renaming this tag, or changing any message format below, breaks the exact-string matches in
     * MainActivityTest and HDFaceTest.
     */
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivityTest expects onSdkInitialized to be the first line logged here, and onInited
        // to report "true Sdk init success.".
        HDFace.initSDK(this, this);
        HDFace.initAds(this, this);
    }

    @Override
    public void onInited(boolean success, String info) {
        Log.i(TAG, "onInited " + success + " " + info);
    }

    @Override
    public void onSdkInitialized(boolean success, String info) {
        Log.i(TAG, "onSdkInitialized " + success + " " + info);
    }

    @Override
    public void onBannerAdLoaded(String adCode) {
        Log.i(TAG, "onBannerAdLoaded " + adCode);
    }

    @Override
    public void onBannerAdFailed(String adCode, String error) {
        Log.i(TAG, "onBannerAdFailed " + adCode + " " + error);
    }

    @Override
    public void onInterstitialLoaded(String adCode) {
        Log.i(TAG, "onInterstitialLoaded " + adCode);
    }

    @Override
    public void onInterstitialDisplayed(String adCode) {
        Log.i(TAG, "onInterstitialDisplayed " + adCode);
    }

    @Override
    public void onInterstitialDismissed(String adCode) {
        Log.i(TAG, "onInterstitialDismissed " + adCode);
    }

    @Override
    public void onRewardedAdLoaded(String adCode) {
        Log.i(TAG, "onRewardedAdLoaded " + adCode);
    }

    @Override
    public void onRewardedAdComplete(String adCode) {
        Log.i(TAG, "onRewardedAdComplete " + adCode);
    }

    @Override
    public void onRewardedAdClosed(String adCode) {
        Log.i(TAG, "onRewardedAdClosed " + adCode);
    }

    @Override
    public void onRewardedAdReceived(String adCode) {
        Log.i(TAG, "onRewardedAdReceived " + adCode);
    }

    @Override
    public void onRewardedAdFailed(String adCode, String error) {
        // Failures go out at info level like every other event, so they land under the same tag
        // and in the same order.
        Log.i(TAG, "onRewardedAdFailed " + adCode + " " + error);
    }
}
