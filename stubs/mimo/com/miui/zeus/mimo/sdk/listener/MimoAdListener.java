/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {

    void onAdLoaded(int adSize);

    void onAdPresent();

    void onAdClick();

    void onStimulateSuccess();

    void onAdDismissed();

    void onAdFailed(String error);
}
