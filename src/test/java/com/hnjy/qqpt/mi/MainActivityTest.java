/*
 * Launches MainActivity under Robolectric and checks, from the MainActivity log tag, that the init
 * listener and the callback both reported success. It then polls the HDSDK tag until the config
 * fetch has logged its outcome.
 */
package com.hnjy.qqpt.mi;

import android.util.Log;

import com.quarovo.manager.HDFace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertTrue;

/**
 * The start: launches MainActivity as a device would. Also the README's start command, so it waits
 * for the config fetch and logs what isReview answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitsTheSdkAndTheAds() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();

        List<String> told = ShadowLog.getLogsForTag("MainActivity").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(told.toString(), told.contains("onInited true Sdk init success."));
        // get(0) requires onSdkInitialized to be the very first event logged, ahead of onInited.
        assertTrue(told.toString(), told.get(0).startsWith("onSdkInitialized true "));

        // Polls up to 200 times at 50 ms, about 10 s, for the "self ad data" line that HDUtils
        // logs on success and on failure; the loop ends without failing if none comes.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("HDSDK").stream()
                .noneMatch(item -> item.msg.startsWith("self ad data")); i++) {
            Thread.sleep(50);
        }
        Log.i("MainActivity", "isReview " + HDFace.isReview());
    }
}
