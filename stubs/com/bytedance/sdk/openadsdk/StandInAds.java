// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the splash and feed ads the SDK fills a request with itself, or wraps from a custom ADN loader.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;

final class StandInAds {
    private StandInAds() {
    }

    static class Splash implements CSJSplashAd {
        private final View view;
        private final MediationSplashManager manager;
        SplashAdListener listener;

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

    /** A splash ad a custom ADN loader filled: shown through the loader, its events handed on. */
    static final class CustomSplash extends Splash {
        private final MediationCustomSplashLoader loader;

        CustomSplash(Context context, MediationCustomSplashLoader loader, MediationAdEcpmInfo info) {
            super(context, info);
            this.loader = loader;
        }

        @Override
        public void showSplashView(ViewGroup container) {
            getMediationManager().markShown();
            MediationWaterfall.listen(loader, (event, args) -> {
                if (listener == null) return;
                switch (event) {
                    case "show": listener.onSplashAdShow(this); break;
                    case "click": listener.onSplashAdClick(this); break;
                    case "skip": listener.onSplashAdClose(this, 1); break;
                    case "close": listener.onSplashAdClose(this, 2); break;
                    default:
                }
            });
            loader.showAd(container);
        }
    }

    /** A feed ad a custom ADN loader filled: its material is the custom native ad's. */
    static final class CustomFeed implements TTFeedAd {
        private final MediationCustomNativeAd ad;
        private final MediationNativeManager manager;

        CustomFeed(MediationCustomNativeAd ad, MediationAdEcpmInfo info) {
            this.ad = ad;
            manager = new MediationNativeManager(info, ad.hasDislike());
        }

        @Override
        public MediationNativeManager getMediationManager() { return manager; }

        @Override
        public String getTitle() { return ad.getTitle(); }

        @Override
        public String getDescription() { return ad.getDescription(); }

        @Override
        public String getButtonText() { return ad.getActionText(); }

        @Override
        public String getSource() { return ad.getSource(); }

        @Override
        public TTImage getIcon() { return ad.getIconUrl() != null ? new TTImage(0, 0, ad.getIconUrl()) : null; }

        @Override
        public List<TTImage> getImageList() {
            List<TTImage> images = new java.util.ArrayList<>();
            List<String> urls = ad.getImageList() != null ? ad.getImageList() : Collections.singletonList(ad.getImageUrl());
            for (String url : urls) {
                if (url != null) images.add(new TTImage(0, 0, url));
            }
            return images;
        }

        @Override
        public int getImageMode() { return ad.getAdImageMode(); }

        @Override
        public int getInteractionType() { return ad.getInteractionType(); }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) { return null; }

        @Override
        public void destroy() {
            ad.onDestroy();
            manager.destroy();
        }
    }
}
