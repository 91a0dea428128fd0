/*
 * Drives HDFace through a real MainActivity under Robolectric and checks it only through what
 * MainActivity logs, which views land in the window, and HDFace's has and can queries. Ad events
 * are posted to the main looper, so each call is followed by idle() to run them. The
 * rewarded-video tests advance the paused clock past the 15 s video and a 60 s wait. The last test
 * serves its own config over HTTP on SELF_AD_URL's port to steer the fetched settings.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hnjy.qqpt.mi.MainActivity;
import com.hnjy.qqpt.mi.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static com.quarovo.manager.AdsConfig.AD_CODE_BANNER;
import static com.quarovo.manager.AdsConfig.AD_CODE_INTERSTITIAL;
import static com.quarovo.manager.AdsConfig.AD_CODE_VIDEO;
import static com.quarovo.manager.AdsConfig.SELF_AD_URL;
import static com.quarovo.manager.AdsConfig.SELF_APP_CHANNEL;
import static com.quarovo.manager.AdsConfig.SELF_APP_ID;
import static com.quarovo.manager.AdsConfig.SELF_APP_VERSION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HDFace as MainActivity joins it, with the Mimo stand-in. HDFace keeps its state across tests, so
 * each test starts from a fresh MainActivity and assumes nothing else.
 */
@RunWith(RobolectricTestRunner.class)
public class HDFaceTest {

    /**
     * Set by launch(); lastOverDecor reads this activity's window.
     */
    private Activity activity;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs main-looper tasks due within the duration and advances Robolectric's clock by it;
     * Duration.ZERO runs only what is already due, such as a worker's posted load or show.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** What the listener and the callback were told, in order. */
    private static List<String> told() {
        // Robolectric clears ShadowLog between tests, so these lists and counts start from the
        // current test's launch.
        return ShadowLog.getLogsForTag("MainActivity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static int count(String event) {
        // Counts exact matches only, so the ad code in the event must match as well.
        return (int) told().stream().filter(event::equals).count();
    }

    private View lastOverDecor() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The most recently added child of the decor view; the tests expect the interstitial,
        // video and float placeholders to land there, on top of the content.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void bannerShowsAtTopThenBottomAndHides() {
        launch();
        HDFace.showBannerAd(true);
        idle(Duration.ZERO);
        ViewGroup top = activity.findViewById(R.id.banner_top);
        // The test expects banner_top's grandparent to be the content frame, with one wrapper view
        // between them.
        assertSame(activity.findViewById(android.R.id.content), top.getParent().getParent());
        assertEquals(1, top.getChildCount());
        assertEquals(1, count("onBannerAdLoaded " + AD_CODE_BANNER));
        assertTrue(HDFace.hasBannerAd());

        // Showing with false is expected to move the single placeholder from banner_top to
        // banner_bottom, not to add a second one.
        HDFace.showBannerAd(false);
        idle(Duration.ZERO);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_top)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_bottom)).getChildCount());

        // hideBannerAd takes effect without idling: the bottom container is gone from the window
        // at once.
        HDFace.hideBannerAd();
        assertNull(activity.findViewById(R.id.banner_bottom));
        assertFalse(HDFace.hasBannerAd());
    }

    @Test
    public void interstitialLoadsShowsAndClosesOnTap() {
        launch();
        HDFace.loadInterstitialAd();
        idle(Duration.ZERO);
        assertEquals(1, count("onInterstitialLoaded " + AD_CODE_INTERSTITIAL));
        assertTrue(HDFace.hasInterstitialAd());

        HDFace.showInterstitialAd("level_lost");
        idle(Duration.ZERO);
        assertEquals(1, count("onInterstitialDisplayed " + AD_CODE_INTERSTITIAL));

        // The placeholder's click handler removes it and calls onAdDismissed directly, so the
        // count is checked without idling.
        lastOverDecor().performClick();
        assertEquals(1, count("onInterstitialDismissed " + AD_CODE_INTERSTITIAL));
        assertFalse(HDFace.hasInterstitialAd());
        // Once dismissed, no interstitial is cached, so even level_lost, which otherwise shows on
        // every call, can't show until the next load.
        assertFalse(HDFace.canShowInterstitialAd("level_lost"));
    }

    @Test
    public void winShowsOnEveryThirdCallAndLostOnEveryCall() {
        launch();
        StringBuilder shown = new StringBuilder();
        // Each round loads first, so a miss comes from the location's rule and not from an empty
        // cache.
        for (String location : new String[]{"level_win", "level_win", "level_win", "level_win", "level_win",
                "level_win", "level_lost", "level_lost"}) {
            HDFace.loadInterstitialAd();
            idle(Duration.ZERO);
            int before = count("onInterstitialDisplayed " + AD_CODE_INTERSTITIAL);
            HDFace.showInterstitialAd(location);
            idle(Duration.ZERO);
            shown.append(count("onInterstitialDisplayed " + AD_CODE_INTERSTITIAL) > before ? 'S' : '-');
        }
        // Read as: level_win skips twice and then shows, two times over, while level_lost shows
        // every time; this needs the level_win count to start at zero after launch().
        assertEquals("--S--SSS", shown.toString());
    }

    @Test
    public void rewardedVideoRewardsOnlyAVideoWatchedToTheEnd() {
        launch();
        HDFace.loadRewardedVideo();
        idle(Duration.ofSeconds(61)); // in case an earlier test loaded within 60 s
        assertTrue(HDFace.hasRewardedVideo());

        HDFace.showRewardedVideo("level_win");
        idle(Duration.ZERO);
        // A second show during playback must log nothing: the last four events leave no room
        // between onRewardedAdLoaded and onRewardedAdComplete.
        HDFace.showRewardedVideo("level_win");
        // 15 s is the worker's delay before onVideoComplete; the tap that follows closes the
        // finished video.
        idle(Duration.ofSeconds(15));
        lastOverDecor().performClick();
        List<String> told = told();
        assertEquals(Arrays.asList("onRewardedAdLoaded " + AD_CODE_VIDEO, "onRewardedAdComplete " + AD_CODE_VIDEO,
                        "onRewardedAdClosed " + AD_CODE_VIDEO, "onRewardedAdReceived " + AD_CODE_VIDEO),
                told.subList(told.size() - 4, told.size()));

        HDFace.loadRewardedVideo();
        idle(Duration.ofSeconds(61));
        HDFace.showRewardedVideo("level_win");
        idle(Duration.ZERO);
        // Tapping before the 15 s removes the placeholder, and removeShown cancels the pending
        // completion, so only onRewardedAdClosed follows the load.
        lastOverDecor().performClick();
        // Idling past 15 s shows that no late completion or reward arrives.
        idle(Duration.ofSeconds(15));
        told = told();
        assertEquals(Arrays.asList("onRewardedAdLoaded " + AD_CODE_VIDEO, "onRewardedAdClosed " + AD_CODE_VIDEO),
                told.subList(told.size() - 2, told.size()));
    }

    @Test
    public void cachedVideoIsKeptAndALoadWithin60sWaitsForTheRest() {
        launch();
        HDFace.loadRewardedVideo();
        idle(Duration.ofSeconds(61));
        // A second load while a video is cached keeps that video, so there is still only one
        // onRewardedAdLoaded.
        HDFace.loadRewardedVideo();
        assertTrue(HDFace.hasRewardedVideo());
        idle(Duration.ZERO);
        assertEquals(1, count("onRewardedAdLoaded " + AD_CODE_VIDEO));

        HDFace.showRewardedVideo("level_lost");
        idle(Duration.ZERO);
        lastOverDecor().performClick();
        // This load comes 61 s after the first load, yet it waits a further 60 s before the second
        // onRewardedAdLoaded, so the 60 s window is not counted from that first load.
        HDFace.loadRewardedVideo();
        idle(Duration.ZERO);
        assertEquals(1, count("onRewardedAdLoaded " + AD_CODE_VIDEO));
        idle(Duration.ofSeconds(60));
        assertEquals(2, count("onRewardedAdLoaded " + AD_CODE_VIDEO));
    }

    @Test
    public void floatAdShowsAtTheLeftEdgeCentredVertically() {
        launch();
        HDFace.showFloatAd();
        idle(Duration.ZERO);
        View ad = lastOverDecor();
        // The float placeholder takes FloatAd.gravity; the test expects HDFace to have set it to
        // centre-vertical left, replacing the TOP|END default.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.LEFT, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
    }

    @Test
    public void downloadRewardIsLoadedAndShows() {
        launch();
        // True right after launch without any load call, so initAds itself is expected to load the
        // download reward.
        assertTrue(HDFace.hasDownloadRewardAd());
        HDFace.showDownloadRewardAd();
        idle(Duration.ZERO);
        // The tag is "HDSDK: " with its colon and space, a different tag from "HDSDK"; onAdPresent
        // is expected there once the ad shows.
        assertTrue(ShadowLog.getLogsForTag("HDSDK: ").stream().anyMatch(item -> item.msg.equals("onAdPresent")));
        // Showing spends the cached ad.
        assertFalse(HDFace.hasDownloadRewardAd());
    }

    @Test
    public void reviewAndIntervalFollowTheServedConfig() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        // Binds on SELF_AD_URL's own port so that HDUtils' fetches reach this handler.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", new URL(SELF_AD_URL).getPort()), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(query);
            // Only SELF_APP_ID gets JSON; app_id=BROKEN gets a 200 with a body that is not JSON,
            // and any other id gets a 404, which covers both null paths in HDUtils.
            boolean known = query.startsWith("app_id=" + SELF_APP_ID + "&");
            byte[] body = (known ? "{\"ad_review\":false,\"interval_interstitial_lost\":5}" : "not json")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known || query.startsWith("app_id=BROKEN&") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            launch();
            // The served "ad_review":false must turn isReview false; it arrives asynchronously,
            // hence the polling.
            awaitReview(false);
            assertEquals("app_id=SELFAPPID&channel=XiaoMi&version=1.0.0", queries.get(0));
            HDFace.loadInterstitialAd();
            idle(Duration.ZERO);
            // The served interval_interstitial_lost of 5 stops level_lost from showing right after
            // a load, where by default it shows on every call.
            assertFalse(HDFace.canShowInterstitialAd("level_lost"));
            assertNull(HDUtils.requestSelfAdData("BROKEN", SELF_APP_CHANNEL, SELF_APP_VERSION));
            assertNull(HDUtils.requestSelfAdData("UNKNOWN", SELF_APP_CHANNEL, SELF_APP_VERSION));
        } finally {
            server.stop(0);
        }
        // With the server stopped the connection fails, so the fetch gives null.
        assertNull(HDUtils.requestSelfAdData(SELF_APP_ID, SELF_APP_CHANNEL, SELF_APP_VERSION));
        launch();
        // A fresh launch with no config must bring isReview back to true rather than keep the
        // false served earlier.
        awaitReview(true);
    }

    /** The config arrives on initSDK's own thread. */
    private static void awaitReview(boolean review) throws InterruptedException {
        // 200 polls at 50 ms give the fetch about 10 s, its connect timeout; the assert then
        // reports the last value seen.
        for (int i = 0; i < 200 && HDFace.isReview() != review; i++) {
            Thread.sleep(50);
        }
        assertEquals(review, HDFace.isReview());
    }
}
