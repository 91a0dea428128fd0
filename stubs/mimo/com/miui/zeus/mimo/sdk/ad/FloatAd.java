/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.view.Gravity;

public class FloatAd {

    /**
     * Where the next float ad's placeholder sits in its container.
     */
    static int gravity = Gravity.TOP | Gravity.END;

    public static void setGravity(int gravity) {
        FloatAd.gravity = gravity;
    }
}
