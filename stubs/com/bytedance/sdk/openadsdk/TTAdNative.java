// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): loads ads; a request runs through the custom ADN waterfall of its type (reward, full, splash, native), else the SDK fills it at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        default void onRewardVideoCached() {
        }

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        default void onFullScreenVideoCached() {
        }

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (MediationWaterfall.hasEntries("native")) {
            MediationWaterfall.load(context, slot, "native", new MediationWaterfall.Result() {
                @Override
                public void filled(MediationCustomBaseLoader loader, MediationAdEcpmInfo info, List<?> ads) {
                    java.util.List<TTFeedAd> feeds = new java.util.ArrayList<>();
                    for (Object ad : ads != null ? ads : java.util.Collections.emptyList()) {
                        feeds.add(new StandInAds.CustomFeed((MediationCustomNativeAd) ad, info));
                    }
                    listener.onFeedAdLoad(feeds);
                }

                @Override
                public void failed(int code, String msg) {
                    listener.onError(code, msg);
                }
            });
            return;
        }
        MediationWaterfall.MAIN.post(() -> {
            java.util.List<TTFeedAd> ads = new java.util.ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new StandInAds.Feed(MediationWaterfall.ownEcpm(slot)));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (MediationWaterfall.hasEntries("splash")) {
            MediationWaterfall.load(context, slot, "splash", new MediationWaterfall.Result() {
                @Override
                public void filled(MediationCustomBaseLoader loader, MediationAdEcpmInfo info, List<?> ads) {
                    CSJSplashAd ad = new StandInAds.CustomSplash(context, (MediationCustomSplashLoader) loader, info);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }

                @Override
                public void failed(int code, String msg) {
                    listener.onSplashLoadFail(new CSJAdError(code, msg));
                }
            });
            return;
        }
        MediationWaterfall.MAIN.post(() -> {
            CSJSplashAd ad = new StandInAds.Splash(context, MediationWaterfall.ownEcpm(slot));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!MediationWaterfall.hasEntries("reward")) {
            MediationWaterfall.MAIN.post(() -> {
                TTRewardVideoAd ad = new TTRewardVideoAd(slot, null, MediationWaterfall.ownEcpm(slot));
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
            return;
        }
        MediationWaterfall.load(context, slot, "reward", new MediationWaterfall.Result() {
            @Override
            public void filled(MediationCustomBaseLoader loader, MediationAdEcpmInfo info, List<?> ads) {
                TTRewardVideoAd ad = new TTRewardVideoAd(slot, loader, info);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!MediationWaterfall.hasEntries("full")) {
            MediationWaterfall.MAIN.post(() -> {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(null, MediationWaterfall.ownEcpm(slot));
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
            return;
        }
        MediationWaterfall.load(context, slot, "full", new MediationWaterfall.Result() {
            @Override
            public void filled(MediationCustomBaseLoader loader, MediationAdEcpmInfo info, List<?> ads) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(loader, info);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
