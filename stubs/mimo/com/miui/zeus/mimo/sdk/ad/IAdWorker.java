/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    boolean isReady();

    void load(String adCode);

    void loadAndShow(String adCode);

    void show();

    void recycle();
}
