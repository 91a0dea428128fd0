/*
 * Constants that configure the ad layer: the app identity sent with the self-ad config request,
 * the ad slot codes and the Mimo SDK settings that HDFace reads.
 */
package com.quarovo.manager;

public class AdsConfig {

    public static final String APP_NAME = "球球破塔";
    public static final String APP_DESC = "模版描述";
    /**
     * HDFace.initSDK logs these three values and passes them to HDUtils.requestSelfAdData on a
     * background thread.
     */
    public static final String SELF_APP_ID = "SELFAPPID";
    public static final String SELF_APP_VERSION = "1.0.0";
    public static final String SELF_APP_CHANNEL = "XiaoMi";
    /**
     * The self-ad config server that HDUtils.requestSelfAdData asks. Here it is this machine, where
     * stubs/selfad/ConfigServer answers.
     */
    public static final String SELF_AD_URL = "http://localhost:8765/config";

    /**
     * Slot codes passed to the Mimo ad workers; HDFace also hands them to its HDCallback as the ad
     * id in each event.
     */
    public static final String AD_CODE_BANNER = "YOUR_BANNER_AD_CODE";
    public static final String AD_CODE_SPLASH = "ADC_CODE_SPLASH";
    public static final String AD_CODE_NATIVE_BANNER = "ADC_CODE_NATIVE_BANNER";
    public static final String AD_CODE_FLOATAD = "ADC_CODE_FLOATAD";
    public static final String AD_CODE_NATIVE_INTERSTITIAL = "ADC_CODE_NATIVE_INTERSTITIAL";
    public static final String AD_CODE_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_CODE";
    public static final String AD_CODE_DOWNLOAD = "ADC_CODE_DOWNLOAD";
    public static final String AD_CODE_VIDEO = "YOUR_VIDEO_AD_CODE";
    public static final String AD_CODE_VIDEO_FULL = "YOUR_VIDEO_AD_CODE_FULL";
    /**
     * Passed to MimoSdk.init in HDFace.initSDK.
     */
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    /**
     * Passed to MimoSdk.setDebug before the SDK is initialised.
     */
    public static final boolean DEBUG = false;


}
