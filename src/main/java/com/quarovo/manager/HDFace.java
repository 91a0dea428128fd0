/*
 * Drives the Mimo ad SDK for one Activity through static methods: a float ad, a banner, an
 * interstitial, a rewarded video and a download-reward ad. initSDK starts the SDK and fetches a
 * remote config on a background thread into selfAdData, which later steers isReview and how often
 * interstitials may show. initAds must run next with the activity, because the workers and banner
 * views are built against mContext and events go to mCallback. All state sits in static fields, so
 * one activity at a time is served, and most SDK calls are wrapped so exceptions are printed
 * rather than thrown.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.hnjy.qqpt.mi.R;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.FloatAd;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import static com.quarovo.manager.AdsConfig.AD_CODE_BANNER;
import static com.quarovo.manager.AdsConfig.AD_CODE_DOWNLOAD;
import static com.quarovo.manager.AdsConfig.AD_CODE_FLOATAD;
import static com.quarovo.manager.AdsConfig.AD_CODE_INTERSTITIAL;
import static com.quarovo.manager.AdsConfig.AD_CODE_VIDEO;
import static com.quarovo.manager.AdsConfig.DEBUG;
import static com.quarovo.manager.AdsConfig.SELF_APP_CHANNEL;
import static com.quarovo.manager.AdsConfig.SELF_APP_ID;
import static com.quarovo.manager.AdsConfig.SELF_APP_VERSION;
import static com.quarovo.manager.AdsConfig.XIAOMI_APP_ID;

public class HDFace {

    private static final String TAG = "HDSDK: ";

    /**
     * Set by initAds; workers, the banner layout and root-content lookups all use it, so calls
     * that touch it before initAds fail.
     */
    private static Activity mContext;
    private static HDCallback mCallback;
    /**
     * True after the banner worker reports onAdLoaded; false after dismissal, failure or
     * hideBannerAd.
     */
    private static boolean mHasBanner = false;
    private static RelativeLayout mBannerLayout;
    private static RelativeLayout mInterstitialLayout;
    private static RelativeLayout mCrossPromotionLayout;
    private static IAdWorker mBannerAd;
    private static IAdWorker mInterstitialAd;
    private static IAdWorker mDownloadReward;
    private static IAdWorker mFloatAdWorker;
    /**
     * Layout resource currently inflated into mBannerLayout; a request with a different id makes
     * getBannerAdContainer discard and re-inflate it.
     */
    private static int mCurBannerLayoutId = 0;
    /**
     * Starts true and only onSdkInitFailed clears it, so initAds builds the workers even if the
     * SDK callback has not arrived yet.
     */
    private static boolean mInit = true;//初始化sdk标识
    /**
     * Reported to the callback by initAds; it keeps this initial value until the SDK init callback
     * overwrites it.
     */
    private static String mInitInfo = "finish";
    /**
     * Written by the download-reward worker's onAdLoaded; hasDownloadRewardAd needs it above zero,
     * and it is never reset.
     */
    private static int mAdSize;//激励广告加载数量成功返回
    /**
     * Written by the background thread in initSDK and null until that request returns; each reader
     * treats null or a missing key as "use the default".
     */
    private static JSONObject selfAdData;
    private static IRewardVideoAdWorker mRewardVideoAd;
    private static boolean videoIsReady;
    /**
     * Set when the rewarded video plays to the end and cleared in onAdDismissed, which uses it to
     * decide whether to grant the reward.
     */
    private static boolean videoComplete;
    /**
     * Bound to the looper of the thread that loads the class; loadRewardedVideo posts its delayed
     * loads here.
     */
    private static Handler handler = new Handler(Looper.myLooper());

    /**
     * Rejections needed between interstitials: 3 after a win, 1 otherwise, unless selfAdData
     * supplies "interval_interstitial_win" or "interval_interstitial_lost".
     */
    private static int DEF_INTERVAL_INTERSTITIAL_WIN = 3;
    private static int DEF_INTERVAL_INTERSTITIAL_LOST = 1;
    private static int DEF_DELAY_INTERSTITIAL = 0;

    /**
     * Counts showInterstitialAd calls rejected by canShowInterstitialAd since the last interstitial
     * shown.
     */
    private static int curIntervalInterstitial;
    /**
     * While true, showInterstitialAd returns at once without counting or loading.
     */
    private static boolean curDelayInterstitial = false;

    /**
     * Wall-clock millis of the last rewarded video load started by loadRewardedVideo.
     */
    private static long loadVideoTime = 0;

    /**
     * The listener learns the SDK outcome through onInited; mInit and mInitInfo keep it for
     * initAds. The config fetch runs at the same time, not after init.
     */
    public static void initSDK(final Context context,final HDManager.HDInitListener listener) {
        MimoSdk.setDebug(DEBUG);

        MimoSdk.init(context, XIAOMI_APP_ID, "fake_app_key", "fake_app_token", new IMimoSdkListener() {

            @Override
            public void onSdkInitSuccess() {
                mInit = true;
                mInitInfo = "Sdk init success.";
                listener.onInited(true, mInitInfo);

            }

            @Override
            public void onSdkInitFailed() {
                mInit = false;
                mInitInfo = "Sdk init failed.";
                listener.onInited(false, mInitInfo);
            }
        });

        // The fetch runs off the calling thread; until it finishes, selfAdData is null, so
        // isReview answers true and interstitial spacing uses the defaults.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("HDSDK", "self_app_id: " + SELF_APP_ID);
                Log.i("HDSDK", "self_app_channel: " + SELF_APP_CHANNEL);
                Log.i("HDSDK", "self_app_version: " + SELF_APP_VERSION);
                selfAdData = HDUtils.requestSelfAdData(SELF_APP_ID, SELF_APP_CHANNEL, SELF_APP_VERSION);
            }
        }).start();
    }

    /**
     * Builds the float, interstitial, rewarded video and download-reward workers only while mInit
     * is true; the banner worker is built later by showCommonBanner. The callback always receives
     * onSdkInitialized, even when the workers were skipped.
     */
    public static void initAds(Activity activity, HDCallback callback) {
        mContext = activity;
        mCallback = callback;
        if (mInit) {
            initFloatAd();
            initInterstitial();
            initRewardVideo(callback);
            initDownloadReward(callback);
        }
        // mCallback was just set to callback, so the check and the call refer to the same object.
        if (mCallback != null) {
            callback.onSdkInitialized(mInit, mInitInfo);
        }
    }


    /**
     * Defaults to true when the config has not arrived or lacks "ad_review"; only an explicit
     * false from the server turns review mode off.
     */
    public static boolean isReview() {
        if (selfAdData != null && selfAdData.containsKey("ad_review")) {
            return selfAdData.getBooleanValue("ad_review");
        }
        return true;
    }

    //点触式广告
    public static void initFloatAd() {
        try {
            // Attached to the window decor view so the float ad overlays the whole screen. On an
            // exception mFloatAdWorker stays null, and showFloatAd checks for that.
            mFloatAdWorker = AdWorkerFactory.getAdWorker(mContext, (ViewGroup) mContext.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdLoaded(int adSize) {

                }

                @Override
                public void onAdPresent() {
                    Log.e(TAG, "initFloatAd onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "initFloatAd onAdClick");
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "initFloatAd onAdDismissed");
                }

                @Override
                public void onAdFailed(String error) {
                    Log.e(TAG, "initFloatAd onAdFailed : " + error);
                }
            }, AdType.AD_FLOAT_AD);
            // Prefetches the ad; showFloatAd shows it only once the worker reports ready.
            mFloatAdWorker.load(AD_CODE_FLOATAD);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFloatAd() {
        try {
            // Gravity is set on FloatAd itself before each show: left edge, centred vertically.
            FloatAd.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            if (mFloatAdWorker != null && mFloatAdWorker.isReady()) {
                mFloatAdWorker.loadAndShow(AD_CODE_FLOATAD);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean hasBannerAd() {
        return mHasBanner;
    }

    /**
     * Hiding first recycles any old worker and layout, so the next step always builds a fresh
     * banner in the requested top or bottom slot.
     */
    public static void showBannerAd(boolean top) {
        Log.i("HDSDK", "Call banner ad show");
        hideBannerAd();
        showCommonBanner(top);
    }

    /**
     * Removes the banner layout from the activity's content view, recycles the worker and nulls
     * it, so the next showCommonBanner creates a new one.
     */
    public static void hideBannerAd() {
        Log.i("HDSDK", "Call banner ad hide");
        if (mBannerLayout != null) {
            mBannerLayout.removeAllViews();
            FrameLayout contentView = getRootContent(mContext);
            if (contentView != null) {
                contentView.removeView(mBannerLayout);
            }
            mBannerLayout = null;
        }

        if (mBannerAd != null) {
            try {
                mBannerAd.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBannerAd = null;
        }
        mHasBanner = false;
    }

    /**
     * An exception from isReady counts as no ad.
     */
    public static boolean hasInterstitialAd() {
        boolean hasAd = false;
        try {
            if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                hasAd = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("HDSDK", "Has interstitial: " + hasAd);
        return hasAd;

    }

    /**
     * hideInterstitialAd recycles the worker but keeps the reference, so loadCommonInterstitial
     * can load into it.
     */
    public static void loadInterstitialAd() {
        Log.i("HDSDK", "Call interstitial ad load");
        hideInterstitialAd();
        loadCommonInterstitial();
    }

    /**
     * Does not change the counter. Example for a location containing "win" with the default 3:
     * counter 1 gives 2 < 3, so false; counter 2 gives 3, so the answer depends on readiness. With
     * the default of 1 for other locations the spacing never blocks, since curInterval is at least
     * 1. Matching uses contains, so any location string with "win" in it takes the win rule.
     */
    public static boolean canShowInterstitialAd(String adLocation) {
        int curInterval = curIntervalInterstitial + 1;
        int requireInterval = DEF_INTERVAL_INTERSTITIAL_LOST;
        if (adLocation.contains("win")) {
            requireInterval = DEF_INTERVAL_INTERSTITIAL_WIN;
            if (selfAdData != null && selfAdData.containsKey("interval_interstitial_win")) {
                requireInterval = selfAdData.getIntValue("interval_interstitial_win");
            }
        } else {
            requireInterval = DEF_INTERVAL_INTERSTITIAL_LOST;
            if (selfAdData != null && selfAdData.containsKey("interval_interstitial_lost")) {
                requireInterval = selfAdData.getIntValue("interval_interstitial_lost");
            }
        }
        Log.i("HDSDK", "Can show interstitial ad: " + curInterval + "," + requireInterval);
        if (curInterval < requireInterval) {
            return false;
        }
        // If isReady throws, the exception is printed and the method still returns true.
        try {
            if (mInterstitialAd == null || !mInterstitialAd.isReady()) {
                Log.i("HDSDK", "无插屏可用: mInterstitialAd == null -> " + (mInterstitialAd == null));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * A rejected call bumps the counter and starts a load unless an ad is cached, so an ad may be
     * ready by the next call.
     */
    public static void showInterstitialAd(String adLocation) {
        if(curDelayInterstitial) return;

        if (!canShowInterstitialAd(adLocation)) {
            curIntervalInterstitial++;
            loadCommonInterstitial();
            return;
        }
        Log.d(TAG,"showInterstitialAd........");
        // Resetting to 0 makes the spacing restart. With the win rule of 3, a show is followed by
        // two rejected calls, and the third call may show again.
        curIntervalInterstitial = 0;
        try {

            if (mInterstitialAd != null&&!mInterstitialAd.isReady()) {
                loadInterstitialAd();
                mInterstitialAd.show();
            } else {
                mInterstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean hasCrossPromotion() {
        return mCrossPromotionLayout != null;
    }


    /**
     * Unlike hideBannerAd, this keeps mInterstitialAd after recycling it, so the same worker is
     * reused by later loads.
     */
    public static void hideInterstitialAd() {
        if (mInterstitialLayout != null) {
            mInterstitialLayout.removeAllViews();
            FrameLayout contentView = getRootContent(mContext);
            if (contentView != null) {
                contentView.removeView(mInterstitialLayout);
            }
            mInterstitialLayout = null;
        }

        if (mInterstitialAd != null) {
            try {
                mInterstitialAd.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Built with the application context and no container. An exception is swallowed silently and
     * leaves mDownloadReward null, which hasDownloadRewardAd and showDownloadRewardAd both check.
     */
    private static void initDownloadReward(final HDCallback callback) {
        try {
            mDownloadReward = AdWorkerFactory.getAdWorker(mContext.getApplicationContext(), null, new MimoAdListener() {
                @Override
                public void onAdLoaded(int adSize) {
                    Log.e(TAG, "onAdLoaded : " + adSize);
                    mAdSize = adSize;
                }

                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG, "onStimulateSuccess");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String error) {
                    Log.e(TAG, "onAdFailed : " + error);

                }
            }, AdType.AD_STIMULATE_DOWNLOAD);
            mDownloadReward.load(AD_CODE_DOWNLOAD);


        } catch (Exception e) {

        }


    }

    /**
     * Needs a worker, at least one loaded ad reported through mAdSize, and isReady; an exception
     * gives false.
     */
    public static boolean hasDownloadRewardAd() {
        boolean hasReward = false;
        try {
            if (mDownloadReward != null && mAdSize > 0 && mDownloadReward.isReady()) {
                hasReward = true;
            }
        } catch (Exception e) {

        }
        return hasReward;
    }

    /**
     * Does nothing when no worker exists or nothing is ready; it never starts a load.
     */
    public static void showDownloadRewardAd() {
        if (mDownloadReward != null) {
            try {
                if (mDownloadReward.isReady()) {
                    mDownloadReward.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The slot code is bound when the worker is created, so load() later takes no code. Events go
     * to the callback given here, which initAds passes as mCallback.
     */
    private static void initRewardVideo(final HDCallback callback) {
        try {
            mRewardVideoAd = AdWorkerFactory.getRewardVideoAdWorker(mContext, AD_CODE_VIDEO, AdType.AD_REWARDED_VIDEO);
            mRewardVideoAd.setListener(new MimoRewardVideoListener() {
                @Override
                public void onVideoComplete() {
                    Log.d("HDSDK:", "onVideoComplete...");
                    // Only marks completion; the reward is granted later in onAdDismissed.
                    videoComplete = true;
                    if (callback != null) {
                        callback.onRewardedAdComplete(AD_CODE_VIDEO);
                    }
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onAdLoaded(int adSize) {
                    //incentive ad is ready
                    if (callback != null) {
                        callback.onRewardedAdLoaded(AD_CODE_VIDEO);
                    }
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdDismissed() {
                    Log.d("HDSDK:", "onAdDismissed...");
                    // Closed is reported before received. Received fires only when
                    // onVideoComplete ran, so a video closed early grants no reward.
                    if (callback != null) {
                        callback.onRewardedAdClosed(AD_CODE_VIDEO);
                        if (videoComplete)
                            callback.onRewardedAdReceived(AD_CODE_VIDEO);
                    }
                    // Cleared after every dismissal so the next video must complete again to earn
                    // a reward.
                    videoComplete = false;
                }

                @Override
                public void onAdPresent() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdFailed(String error) {
                    Log.d("HDSDK:", "video err: " + error);
                    if (callback != null) {
                        // The error text from the SDK is forwarded unchanged with the video slot
                        // code.
                        callback.onRewardedAdFailed(AD_CODE_VIDEO, error);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * False before initAds, or when initRewardVideo failed to create the worker.
     */
    public static boolean hasRewardedVideo() {
        return mRewardVideoAd != null && mRewardVideoAd.isReady();
    }

    /**
     * Recycles and loads only when nothing is cached. Loads are spaced at least 60 s after
     * loadVideoTime, and 0 means no wait. Calling before initAds ends in a caught exception.
     */
    public static void loadRewardedVideo() {
        Log.i("HDSDK", "Rewarded ad loadVideoTime: " + loadVideoTime);
        try {
            // Recycling happens on every call with nothing cached, even when the actual load is
            // deferred.
            if (!mRewardVideoAd.isReady())
                mRewardVideoAd.recycle();
            if (loadVideoTime == 0) {
                if (!mRewardVideoAd.isReady()) {
                    mRewardVideoAd.load();
                    loadVideoTime = System.currentTimeMillis();
                }
            } else {
                long curDuration = System.currentTimeMillis() - loadVideoTime;
                Log.i("HDSDK", "Rewarded ad load limit time :" + curDuration);
                if (curDuration > 60 * 1000) {
                    //没缓存时加载
                    if (!mRewardVideoAd.isReady()) {
                        mRewardVideoAd.load();
                        loadVideoTime = System.currentTimeMillis();
                    }
                } else {
                    // Example: the last load was 20 s ago, so curDuration is 20000 and the load is
                    // posted 40000 ms later, 60 s after the previous one.
                    long delayMilliseconds = (60 * 1000 - curDuration);
                    Log.i("HDSDK", "Rewarded ad load delay time :" + delayMilliseconds);
                    // Each call made inside the window posts another runnable. Each runnable
                    // checks readiness again and skips the load if an ad arrived meanwhile.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!mRewardVideoAd.isReady()) {
                                try {
                                    mRewardVideoAd.load();
                                    loadVideoTime = System.currentTimeMillis();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, delayMilliseconds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows only a cached video and starts no load; reward and close events arrive through the
     * listener from initRewardVideo.
     */
    public static void showRewardedVideo(String adLocation) {
        Log.i("HDSDK", "Rewarded ad call videoIsReady " + videoIsReady);
        if (mRewardVideoAd != null && mRewardVideoAd.isReady()) {
            try {
                mRewardVideoAd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The worker is attached to the top or bottom slot of the inflated banner layout. If no
     * container is found, mBannerAd stays null and showCommonBanner skips the show.
     */
    private static void initCommonBanner(boolean top) {

        FrameLayout adContainer = getBannerAdContainer(mContext, top, R.layout.layout_common_banner_content);
        if (adContainer == null) {
            return;
        }

        try {
            mBannerAd = AdWorkerFactory.getAdWorker(mContext, adContainer, new MimoAdListener() {
                @Override
                public void onAdLoaded(int adSize) {
                    // Set before the callback so hasBannerAd is already true inside
                    // onBannerAdLoaded.
                    mHasBanner = true;
                    Log.d("HDSDK:", "banner loaded: " + adSize);
                    if (mCallback != null) {
                        mCallback.onBannerAdLoaded(AD_CODE_BANNER);
                    }
                }

                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdDismissed() {
                    mHasBanner = false;
                }

                @Override
                public void onAdFailed(String error) {
                    // Cleared before the callback so hasBannerAd is false inside onBannerAdFailed.
                    mHasBanner = false;
                    Log.d("HDSDK:", "banner failed: " + error);
                    if (mCallback != null) {
                        mCallback.onBannerAdFailed(AD_CODE_BANNER, error);
                    }
                }
            }, AdType.AD_BANNER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reuses an existing worker, whose slot was fixed when it was built. showBannerAd clears it
     * first, so from there a new worker is created for the requested position.
     */
    private static void showCommonBanner(boolean top) {
        if (mBannerAd == null) {
            initCommonBanner(top);
        }
        try {
            if (mBannerAd != null) {
                mBannerAd.loadAndShow(AD_CODE_BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Attached to the window's decor view so the interstitial can cover the whole screen; the
     * worker is created here but loaded only through loadCommonInterstitial.
     */
    private static void initInterstitial() {
        try {
            mInterstitialAd = AdWorkerFactory.getAdWorker(mContext, (ViewGroup) mContext.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdLoaded(int adSize) {
                    Log.e(TAG, "ad loaded");
                    if (mCallback != null) {
                        mCallback.onInterstitialLoaded(AD_CODE_INTERSTITIAL);
                    }

                }

                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                    if (mCallback != null) {
                        mCallback.onInterstitialDisplayed(AD_CODE_INTERSTITIAL);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                    try {
                        // The worker is recycled after each dismissal and, below, after each
                        // failure; the reference stays so later loads reuse it.
                        mInterstitialAd.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mCallback != null) {
                        mCallback.onInterstitialDismissed(AD_CODE_INTERSTITIAL);
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    // A failure is logged and recycled but not reported to mCallback.
                    Log.e(TAG, "onAdFailed");
                    Log.d("HDSDK:", "insterstitial err: " + error);
                    try {
                        mInterstitialAd.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, AdType.AD_INTERSTITIAL);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only when nothing is ready; a null worker throws inside the try and is printed.
     */
    private static void loadCommonInterstitial() {
        try {
            if (!mInterstitialAd.isReady()) {
                mInterstitialAd.load(AD_CODE_INTERSTITIAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps one inflated banner layout in the activity's content view and returns its top or
     * bottom slot. A different layout id first removes the old layout. Returns null when the
     * content view cannot be found.
     */
    private static FrameLayout getBannerAdContainer(Activity activity, boolean top, int layoutId) {

        if (mCurBannerLayoutId != layoutId && mBannerLayout != null) {
            mBannerLayout.removeAllViews();
            FrameLayout contentView = getRootContent(activity);
            if (contentView != null) {
                contentView.removeView(mBannerLayout);
            }
            mBannerLayout = null;
        }

        if (mBannerLayout == null) {
            FrameLayout contentView = getRootContent(activity);
            if (contentView == null) {
                return null;
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated without a parent and then added to the content view as an overlay above the
            // activity's own views.
            mBannerLayout = (RelativeLayout) inflater.inflate(layoutId, null);
            mCurBannerLayoutId = layoutId;
            contentView.addView(mBannerLayout);
        }

        if (top) {
            return mBannerLayout.findViewById(R.id.banner_top);
        } else {
            return mBannerLayout.findViewById(R.id.banner_bottom);
        }
    }


    private static FrameLayout getRootContent(Activity activity) {
        // android.R.id.content is the frame that holds the activity's own content view.
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static void showCrossPromotion(float left, float top) {
    }

    public static void hideCrossPromotion() {
    }


}
