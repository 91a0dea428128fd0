/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

public interface IRewardVideoAdWorker {

    void setListener(MimoRewardVideoListener listener);

    boolean isReady();

    void load();

    void show();

    void recycle();
}
