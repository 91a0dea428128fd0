/*
 * Stand-in for the Xiaomi Mimo ad SDK, which no registry serves: only the members HDFace calls,
 * written from those calls. See README.md.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new AdWorker(context, container, listener, type, null);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String adCode, AdType type) {
        return new AdWorker(context, (ViewGroup) ((Activity) context).getWindow().getDecorView(), null, type, adCode);
    }

    /**
     * Holds at most one ad. Its listener hears from it on the main looper, in the order of the
     * calls. A shown ad is a placeholder in the container until it is tapped or recycled; with no
     * container it presents and closes at once. A rewarded video shows over the activity's window
     * and completes VIDEO_MILLIS after it starts, unless it is closed first.
     */
    private static class AdWorker implements IAdWorker, IRewardVideoAdWorker {

        /** Placeholder colour for each AdType, in its order. */
        private static final int[] COLOURS = {0xFF1565C0, 0xFFC62828, 0xFF6A1B9A, 0xFF2E7D32, 0xFFEF6C00};
        /**
         * Every rewarded video here completes after exactly 15 s, whereas real rewarded videos
         * differ in length from ad to ad.
         */
        private static final long VIDEO_MILLIS = 15_000;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Context context;
        private final ViewGroup container;
        private final AdType type;
        private final String adCode;
        private MimoAdListener listener;
        private boolean ready;
        private View shown;
        private final Runnable complete = () -> ((MimoRewardVideoListener) listener).onVideoComplete();

        AdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type, String adCode) {
            this.context = context;
            this.container = container;
            this.listener = listener;
            this.type = type;
            this.adCode = adCode;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void load() {
            load(adCode);
        }

        @Override
        public void load(final String code) {
            // Answers without any network request and fails only for a null or empty code, whereas
            // a real ad load fetches from the ad server and can come back with no ad.
            handler.post(() -> {
                if (code == null || code.isEmpty()) {
                    listener.onAdFailed("no ad code");
                    return;
                }
                ready = true;
                listener.onAdLoaded(1);
            });
        }

        @Override
        public void loadAndShow(String code) {
            load(code);
            show();
        }

        @Override
        public void show() {
            handler.post(() -> {
                if (!ready) {
                    listener.onAdFailed("no ad ready");
                    return;
                }
                ready = false;
                if (container != null) {
                    removeShown();
                    shown = placeholder();
                    int gravity = type == AdType.AD_FLOAT_AD ? FloatAd.gravity : Gravity.CENTER;
                    container.addView(shown, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
                }
                listener.onAdPresent();
                if (listener instanceof MimoRewardVideoListener) {
                    ((MimoRewardVideoListener) listener).onVideoStart();
                    handler.postDelayed(complete, VIDEO_MILLIS);
                }
                if (container == null) {
                    listener.onAdDismissed();
                }
            });
        }

        @Override
        public void recycle() {
            ready = false;
            removeShown();
        }

        private View placeholder() {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(COLOURS[type.ordinal()]);
            view.setPadding(48, 24, 48, 24);
            view.setOnClickListener(v -> {
                removeShown();
                listener.onAdDismissed();
            });
            return view;
        }

        private void removeShown() {
            handler.removeCallbacks(complete);
            if (shown != null) {
                container.removeView(shown);
                shown = null;
            }
        }
    }
}
