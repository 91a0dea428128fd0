/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    private static boolean debug;

    public static void setDebug(boolean debug) {
        MimoSdk.debug = debug;
    }

    /**
     * Answers later on the main looper: success for a non-empty app id, failure otherwise.
     */
    public static void init(Context context, String appId, String appKey, String appToken, final IMimoSdkListener listener) {
        final boolean success = appId != null && !appId.isEmpty();
        if (debug) {
            Log.d("MimoSdk", "init " + appId + ": " + success);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                listener.onSdkInitSuccess();
            } else {
                listener.onSdkInitFailed();
            }
        });
    }
}
