/*
 * An outer type that only holds the init listener interface; it has no members of its own.
 */
package com.quarovo.manager;

public class HDManager {

    /**
     * Told by HDFace.initSDK whether the ad SDK started.
     */
    public interface HDInitListener {
        void onInited(boolean success, String info);
    }
}
