// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the ads the SDK fills a splash or feed request with itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;

final class StandInAds {
    private StandInAds() {
    }

    static final class Splash implements CSJSplashAd {
        private final View view;
        private final MediationSplashManager manager;
        private SplashAdListener listener;

        Splash(Context context, MediationAdEcpmInfo info) {
            view = new View(context);
            manager = new MediationSplashManager(info);
        }

        @Override
        public MediationSplashManager getMediationManager() { return manager; }

        @Override
        public View getSplashView() { return view; }

        @Override
        public void showSplashView(ViewGroup container) {
            container.addView(view);
            manager.markShown();
            MediationWaterfall.MAIN.post(() -> {
                if (listener == null) return;
                listener.onSplashAdShow(this);
                listener.onSplashAdClose(this, 2);
            });
        }

        @Override
        public void setSplashAdListener(SplashAdListener l) { listener = l; }
    }

    static final class Feed implements TTFeedAd {
        private final MediationNativeManager manager;

        Feed(MediationAdEcpmInfo info) {
            manager = new MediationNativeManager(info, false);
        }

        @Override
        public MediationNativeManager getMediationManager() { return manager; }

        @Override
        public String getTitle() { return "Ad"; }

        @Override
        public String getDescription() { return ""; }

        @Override
        public String getButtonText() { return ""; }

        @Override
        public String getSource() { return ""; }

        @Override
        public TTImage getIcon() { return null; }

        @Override
        public List<TTImage> getImageList() { return Collections.emptyList(); }

        @Override
        public int getImageMode() { return 3; }

        @Override
        public int getInteractionType() { return 3; }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) { return null; }

        @Override
        public void destroy() { manager.destroy(); }
    }
}
