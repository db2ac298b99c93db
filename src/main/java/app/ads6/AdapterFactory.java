/*
 * Implements the AdFactory contract by forwarding each request for a banner, feed, splash, reward
 * or full-screen ad to a static builder in AdLoaderFactory. The config and activity are passed
 * through unchanged, except in two methods that first set the config param to 1. The method names
 * here and the AdLoaderFactory builders they call do not line up, so the called builder, not the
 * method name, tells which ad a caller gets. loadVideo is the one method with its own logic. It
 * builds a fixed-size config, asks the factory registered in AdManager2 for a loader and maps that
 * loader's events onto a VideoCallback.
 */
package app.ads6;

import android.app.Activity;

import app.sdk.core.net.model.SplashAdConfig;

import ad.loader.AdLoaderFactory;
import app.ads2.AdSdkManager;
import ads3.StringUtils2;
import app.codec2.StringFogDecoder;

import app.ads4.AdConfigStore;
import app.ads4.AdDisplayer;
import app.ads4.AdFactory;
import app.ads4.AdManager2;
import app.ads4.BannerAd;
import app.ads4.BannerAdView;
import app.ads4.FullScreenAd;
import app.ads4.NativeAd2;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.ads4.SplashAd;
import app.ads4.VideoAdLoader;
import app.ads4.VideoCallback;

public class AdapterFactory implements AdFactory {

    @Override
    public BannerAdView createInterstitial(SplashAdConfig config, Activity activity) {
        // Returns whatever AdLoaderFactory.createNativeChannelAd produces for this config and
        // activity; nothing is checked or kept here.
        return AdLoaderFactory.createNativeChannelAd(config, activity);
    }

    @Override
    public AdDisplayer createExpressFeed(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createVideoAd(config, activity);
    }

    @Override
    public FullScreenAd createSplashAdForPlacement(SplashAdConfig config, String type, Activity activity) {
        // setParam(1) changes the caller's own config object before it is handed on, so the caller
        // sees the changed param afterwards.
        config.setParam(1);
        logEvent("", -1031645655, 0.4888196F, 0.5382944F);
        // The placement type string is passed through untouched; choosing what to build from it is
        // left to createAdFromSource.
        return AdLoaderFactory.createAdFromSource(config, type, activity);
    }

    @Override
    public RewardAd createRewardAd(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createNativeAd(config, activity);
    }

    @Override
    public BannerAd createBanner(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createFeedAd(config, activity);
    }

    @Override
    public RewardAd createRewardVideo(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createSplashFallbackAd(config, activity);
    }

    @Override
    public NativeAd2 createNative(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createSplashAd(config, activity);
    }

    @Override
    public RewardAdLoader createDrawAd(SplashAdConfig config, Activity activity) {
        // As in createSplashAdForPlacement, the caller's config is set to param 1 before it is
        // delegated.
        config.setParam(1);
        logEvent("", 1200210277, 0.7182519F, 0.9309756F);
        return AdLoaderFactory.createFullscreenAd(config, activity);
    }

    @Override
    public VideoAdLoader createVideoLoader(Activity activity, String mediaId, String path) {
        return AdLoaderFactory.createRequestHelper(activity, mediaId, path);
    }

    @Override
    public SplashAd createSplash(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createBannerAd(config, activity);
    }

    @Override
    public AdDisplayer createFeed(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createDrawAd(config, activity);
    }

    @Override
    public BannerAd createBannerAlt(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createAdForCode(config, activity);
    }

    @Override
    public FullScreenAd createSplashAd(SplashAdConfig config, Activity activity) {
        return AdLoaderFactory.createFullScreenAd(config, activity);
    }

    @Override
    public RewardAdLoader createDrawAlt(SplashAdConfig config, Activity activity) {
        // When the factory registered in AdManager2 is this class, loadVideo's reward loader comes
        // from here, so it is built by createFeedAdDefault.
        return AdLoaderFactory.createFeedAdDefault(config, activity);
    }

    @Override
    public AdConfigStore getConfigStore(Activity activity) {
        return AdLoaderFactory.createHelper(activity);
    }

    @Override
    public void loadVideo(Activity activity, String userId, final VideoCallback callback) {
        scaleRatio(true, 0.37474072F);
        // A null or empty userId becomes a null ad code; any other value is used as the ad code,
        // not as the config's user id.
        String extraVideo = StringUtils2.isEmpty(userId) ? null : userId;
        scaleRatio(false, 0.25641257F);
        // Starts from the decoded default id and replaces it with AdSdkManager's cached OAID only
        // when that OAID is non-empty, so a missing OAID leaves the default in place.
        String defaultUserId = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String staticOaid = AdSdkManager.getInstance().getCachedOaid();
        noop();
        if (!StringUtils2.isEmpty(staticOaid)) {
            defaultUserId = staticOaid;
        }
        logEvent("", -27817958, 0.17258239F, 0.6609114F);
        // The size is fixed at 1080 by 1920 here rather than taken from the activity's screen.
        SplashAdConfig reward = new SplashAdConfig.Builder()
                .adCode(extraVideo)
                .adViewAcceptedSize(1080, 1920)
                .userId(defaultUserId)
                .build();
        scaleRatio(true, 0.40951508F);
        // The factory is looked up through AdManager2 instead of using this instance, so whichever
        // AdFactory is registered there decides which createDrawAlt runs.
        RewardAdLoader rewardLoader = AdManager2.getAdFactory().createDrawAlt(reward, activity);
        // Only four loader events reach the callback: a show becomes onVideoShow, an error becomes
        // onVideoError, and both a skip and a video error become onVideoComplete. Reward
        // verification, bar clicks, reward results, downloads and installs are dropped.
        rewardLoader.setInteractionListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String showId) {
                callback.onVideoShow();
                note("", 0.11135274253087013, 0.19667995F);
            }

            @Override
            public void onError(int i, String mg) {
                callback.onVideoError();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardResult(int success, String info) {

            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
            }

            @Override
            public void onVideoError(String info) {
                // A playback error reaches the callback as completion, the same call a skip makes,
                // not as onVideoError.
                callback.onVideoComplete();
                stamp(-4775486733821497249L, -2423645808212280025L, "", "");
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            public static boolean check(double d, int i) {
                return false;
            }

            public static void note(String s, double d, float f) {
            }

            public static long stamp(long l, long l1, String s, String s1) {
                return -755099103414053973L;
            }
        });
        logEvent("", -310918186, 0.71471536F, 0.22649455F);
    }

    public static double logEvent(String uuid6, int p1, float p2, float p3) {
        return 0.012494768724147343;
    }

    public static float scaleRatio(boolean flag, float value) {
        return 0.9698477F;
    }

    public static boolean isReady(double minDuration, float minScreenWidthRatio, float minScreenHeightRatio, String rsArea) {
        return true;
    }

    public static void noop() {
    }
}
