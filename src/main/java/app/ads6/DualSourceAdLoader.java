/*
 * Loads a rewarded video for two ad codes and shows whichever one reports the higher eCPM. loadAd
 * goes straight to a single source when either code is empty. Otherwise loadSources gets each
 * code's eCPM from the config store cache or by loading it, and every completion funnels into
 * chooseAndShow, which waits until both result fields are set. chooseAndShow then picks a show
 * path and reports the comparison to analytics, or falls back to a platform ad when both sources
 * failed. errorLog gathers failure text across these steps and is handed to the listener's
 * onError.
 */
package app.ads6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.AdCacheInfo;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.EcpmResult;
import app.sdk.core.net.model.SplashAdConfig;

import app.math2.AdRegistry;

import app.ads4.AdConfigStore;
import app.ads4.AdManager2;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.ads4.VideoAdLoader;

import app.ads.VelmeTro;
import app.ads.AnalyticsHelper;

import app.codec2.StringFogDecoder;

import ad.loader.AdLoaderFactory;


/**
 * 双广告源加载器
 * 同时加载两个广告源的eCPM，选出收益较高的展示
 */
public class DualSourceAdLoader implements VideoAdLoader {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    private final AdRegistry.AdTracker statsTracker;
    /**
     * Each result stays null until its source finishes. A failed source is stored as an
     * unsuccessful EcpmResult rather than null, so chooseAndShow can tell a pending source from a
     * failed one.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Bound to the main looper, so the delayed timeout runnable runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure text from both sources and from the fallback. It is never cleared, so each
     * onError message also carries the earlier failures of this loader instance.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Either code may be empty; loadAd decides from that which path to take. The tracker is
     * created per loader from the shared AdRegistry.
     */
    public DualSourceAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.statsTracker = AdRegistry.getInstance().createTracker(activity);
    }

    @Override
    public void setListener(VideoAdListener listener) {
        // Setting the listener also starts a non-bidding load right away.
        loadAd(listener, false);
    }

    @Override
    public void loadAd(VideoAdListener listener, boolean isBidding) {
        // With both codes empty there is nothing to load, so the listener gets -1 at once. With
        // one code empty, the other is shown directly without an eCPM comparison (isEcpmComparison
        // false). showFirstSourceAd loads secondAdCode and showSecondSourceAd loads firstAdCode,
        // so each branch shows the non-empty code.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(firstAdCode)) {
            showFirstSourceAd(false, listener, isBidding);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            showSecondSourceAd(false, listener, isBidding);
        } else {
            loadSources(listener, isBidding);
        }
    }

    private void loadSources(final VideoAdListener listener, final boolean isBidding) {
        // Starts the tracker before either request, so its span covers both lookups.
        startTimeout();

        AdConfigStore factory = AdManager2.getAdFactory().getConfigStore(activity);
        // firstAdCode is queried with type 4, and a cached successful result skips the load.
        // chooseAndShow is still called here but returns early unless secondResult is already set.
        EcpmResult cachedFirst = factory.getAdInfo(4, firstAdCode);
        if (cachedFirst.isSuccess()) {
            firstResult = cachedFirst;
            chooseAndShow(listener, isBidding);
        } else {
            factory.preloadAd(firstAdCode, new AdConfigStore.AdConfigCallback() {
                @Override
                public void onSuccess() {
                    firstResult = factory.getAdInfo(4, firstAdCode);
                    chooseAndShow(listener, isBidding);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Stores an explicit failed result so chooseAndShow still proceeds once the
                    // other source completes.
                    firstResult = new EcpmResult(false, null);
                    chooseAndShow(listener, isBidding);
                }
            });
        }

        // The second source uses type 5 and loads through loadBannerAd instead of preloadAd; its
        // failure handling mirrors the first.
        EcpmResult cachedSecond = factory.getAdInfo(5, secondAdCode);
        if (cachedSecond.isSuccess()) {
            secondResult = cachedSecond;
            chooseAndShow(listener, isBidding);
        } else {
            factory.loadBannerAd(secondAdCode, new AdConfigStore.AdConfigCallback() {
                @Override
                public void onSuccess() {
                    secondResult = factory.getAdInfo(5, secondAdCode);
                    chooseAndShow(listener, isBidding);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    secondResult = new EcpmResult(false, null);
                    chooseAndShow(listener, isBidding);
                }
            });
        }
    }

    private void chooseAndShow(VideoAdLoader.VideoAdListener listener, boolean isBidding) {
        // Acts as a join: each of the up to two completions calls this, and only a call that sees
        // both results set goes on.
        if (firstResult == null || secondResult == null) {
            return;
        }

        // Finishes the tracker once both results are known.
        stopTimeout();

        JSONObject data = new JSONObject();
        // The analytics payload records two success flags and two eCPMs, with 0 standing for a
        // failed source.
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both sources failed, so the platform fallback is tried instead.
            loadFallbackAd(listener);
        } else if (!firstResult.isSuccess()) {
            try {
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second source succeeded, so showFirstSourceAd loads secondAdCode without
            // comparison cache info.
            showFirstSourceAd(false, listener, isBidding);
        } else if (!secondResult.isSuccess()) {
            try {
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first source succeeded, so showSecondSourceAd loads firstAdCode.
            showSecondSourceAd(false, listener, isBidding);
        } else {
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();
            try {
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                data.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: first 12.5 and second 8.0 give 1, so showSecondSourceAd loads firstAdCode
            // and names secondAdCode as the cache entry. 3.0 against 8.0 gives -1, and
            // showFirstSourceAd loads secondAdCode.
            int comparison = Double.compare(firstEcpm, secondEcpm);
            if (comparison == 1) {
                showSecondSourceAd(true, listener, isBidding);
            } else if (comparison == -1) {
                showFirstSourceAd(true, listener, isBidding);
            } else {
                // eCPM 相同时随机选择
                if (new Random().nextBoolean()) {
                    showSecondSourceAd(true, listener, isBidding);
                } else {
                    showFirstSourceAd(true, listener, isBidding);
                }
            }
        }

        // Sent for every outcome, after the chosen show or fallback path has been started.
        AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Loads secondAdCode as a RewardAd at 1080x1920. On onRewardVerify the listener's onAdClose
     * receives show type 5. When the ad was picked by comparison, firstAdCode with type 4 is added
     * as the cache entry.
     */
    private void showFirstSourceAd(final boolean isEcpmComparison, final VideoAdListener listener, boolean isBidding) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId())
                .build();

        RewardAd rewardAd = AdManager2.getAdFactory().createRewardAd(config, activity);
        // A null reward ad ends the request with -1 and no retry.
        if (rewardAd == null) {
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardAd.loadAd(new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String adCode) { listener.onAdShow(adCode); }
            @Override
            public void onAdVideoBarClick() { listener.onClick(); }
            @Override
            public void onRewardVerify(String adCode) {
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(adCode);
                info.setShowAdType(5);
                if (isEcpmComparison) {
                    info.setCacheAdCode(firstAdCode);
                    info.setCacheAdType(4);
                }
                listener.onAdClose(info);
            }
            @Override
            public void onSkippedVideo() { listener.onSkippedVideo(); }
            @Override
            public void onError(int code, String message) { listener.onError(code, message); }
        }, isBidding);
    }

    /**
     * Mirrors showFirstSourceAd: it loads firstAdCode through the draw-ad loader and reports show
     * type 4 from onVideoError. After a comparison, secondAdCode with type 5 becomes the cache
     * entry.
     */
    private void showSecondSourceAd(final boolean isEcpmComparison, final VideoAdListener listener, boolean isBidding) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId())
                .build();

        RewardAdLoader loader = AdManager2.getAdFactory().createDrawAd(config, activity);
        if (loader == null) {
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        loader.loadRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdShow(String adCode) { listener.onAdShow(adCode); }
            @Override
            public void onAdVideoBarClick() { listener.onClick(); }
            @Override
            public void onVideoError(String adCode) {
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(adCode);
                info.setShowAdType(4);
                if (isEcpmComparison) {
                    info.setCacheAdCode(secondAdCode);
                    info.setCacheAdType(5);
                }
                listener.onAdClose(info);
            }
            @Override
            public void onSkippedVideo() { listener.onSkippedVideo(); }
            @Override
            public void onError(int code, String message) { listener.onError(code, message); }
            // Callbacks with no counterpart on VideoAdListener are ignored.
            @Override public void onInstalled() { }
            @Override public void onDownloadFinished() { }
            @Override public void onRewardVerify() { }
            @Override public void onRewardResult(int type, String data) { }
        }, isBidding);
    }

    /**
     * Runs only when both sources failed. It builds its config from firstAdCode and asks for the
     * type 4 platform ad.
     */
    private void loadFallbackAd(final VideoAdListener listener) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId())
                .build();

        AdRequestInfo info = ads3.AdManager2.getPlatformAd(4);
        // Each early exit appends to errorLog and reports -1 with the whole log, so earlier source
        // failures reach the caller.
        if (info == null) {
            errorLog.append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // The source tag is set on the request info before the channel loader is created from it.
        info.setSource(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        RewardAdLoader loader = AdLoaderFactory.createChannelAdWithSource(info, config, null, activity);

        if (loader == null) {
            errorLog.append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // onVideoError reports show type 4 with no cache entry, since no eCPM comparison led here.
        loader.setInteractionListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdShow(String adCode) { listener.onAdShow(adCode); }
            @Override
            public void onAdVideoBarClick() { listener.onClick(); }
            @Override
            public void onVideoError(String adCode) {
                AdCacheInfo adInfo = new AdCacheInfo();
                adInfo.setRealShowAdCodeId(adCode);
                adInfo.setShowAdType(4);
                listener.onAdClose(adInfo);
            }
            @Override
            public void onSkippedVideo() { listener.onSkippedVideo(); }
            @Override
            public void onError(int code, String message) {
                // Appends this failure to the log and reports -1 rather than the loader's own
                // code.
                errorLog.append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringFogDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }
            @Override public void onInstalled() { }
            @Override public void onDownloadFinished() { }
            @Override public void onRewardVerify() { }
            @Override public void onRewardResult(int type, String data) { }
        });
    }

    /**
     * Starts tracking and schedules stopTimeout after 10000 ms on the main thread. The posted
     * runnable is not removed in chooseAndShow, so finish can run from both places.
     */
    private void startTimeout() {
        statsTracker.start();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimeout();
            }
        }, 10000L);
    }

    /**
     * Only finishes the stats tracker; the listener is not notified here.
     */
    private void stopTimeout() {
        statsTracker.finish();
    }
}
