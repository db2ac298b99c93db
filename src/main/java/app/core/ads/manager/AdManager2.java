/*
 * Exposes static entry points that show banner, native feed, content-feed, dialog, interaction,
 * reward-video, draw-video and full-screen ads for an Activity and pass each ad's events back to
 * the caller. Most methods follow the same path: check the activity and request, build a
 * SplashAdConfig from the placement code, a pixel size and the app's user id, ask the shared ad
 * factory for an ad object, attach an anonymous listener that forwards events, and start loading.
 * The factory method is chosen by the request's preload flag. Several error handlers retry a muted
 * request by clearing its texts and calling the same method again. Three static maps cache dialog
 * loaders, pending result callbacks and the activity classes that already have a destroy observer,
 * and that observer cancels and drops the cached loaders.
 */
package app.core.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.sdk.core.net.model.SplashAdConfig;

import app.ads.VelmeTro;

import app.codec3.StringDecoder;

import app.checkin2.WalletManager;

import app.ads4.AdDialogLoader;
import app.ads4.BannerAd;
import app.ads4.BannerAdView;
import app.ads4.AdDisplayer;
import app.ads4.FullScreenAd;
import app.ads4.NativeAd2;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.ads4.SplashAd;

import app.ads5.AdListenerAdapter;
import app.ads5.AdRequestBuilder;
import app.ads5.AdLoader;
import app.ads5.EventParams;
import app.ads5.FeedAdCallback;
import app.ads5.ForwardingAdListener;
import app.ads5.JsCallback;
import app.ads5.LoadCallback;
import app.ads5.JsHandlerDispatcher;
import app.ads5.VideoAdListener;
import app.ads5.VideoListenerAdapter;
import app.ads5.VideoShowListener;

import app.util9.OverlayHelper;
import app.display.DisplayUtils;

import app.view.ViewUtils;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理器
 */
@SuppressWarnings("unused")
public class AdManager2 {


    private static final String TAG = "";

    /**
     * Dialog loaders reused across calls, keyed by the host activity's fully qualified class name
     * followed by the caller's cache key, for example "com.x.MainActivity" + "sign". Entries are
     * added only in loadBannerAd and only for a non-empty key. The ON_DESTROY observer registered
     * there cancels and removes them.
     */
    private static Map<String, AdDialogLoader> loaderCache;
    /**
     * Pending LoadCallbacks keyed by cacheKey + params.hashCode(). Each one is removed as soon as
     * it is invoked, so a callback fires at most once per key. If a key is already present, a
     * later callback for the same key is not stored, and the earlier one receives the result.
     */
    private static Map<String, LoadCallback> callbackCache;

    /**
     * Activity class names that already have a loader-cleanup lifecycle observer. Only the keys
     * are read; the stored value plays no part. This keeps loadBannerAd from adding a second
     * observer for the same class.
     */
    private static Map<String, String> registeredActivities;

    static {
        trackStep();
        loaderCache = new HashMap<>();
        callbackCache = new HashMap<>();
        registeredActivities = new HashMap<>();
    }

    /**
     * Returns the live map itself, typed as a raw Map, so anything a caller puts into or removes
     * from it changes the cleanup bookkeeping used by loadBannerAd.
     */
    public static Map getRegisteredActivities() {
        return registeredActivities;
    }

    /**
     * Returns the live loader cache. Removing an entry here skips the cancel() call the destroy
     * observer would otherwise make.
     */
    public static Map getLoaderCache() {
        return loaderCache;
    }

    /**
     * Returns the live callback cache. An entry removed here means the matching dialog result is
     * delivered to nobody.
     */
    public static Map getCallbackCache() {
        return callbackCache;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Wraps a container and placement id in a fresh AdRequestBuilder and goes through the full
     * showNativeAd path. Any other request flags keep whatever defaults AdRequestBuilder has.
     */
    public static void showNativeAdByCode(Activity activity, ViewGroup container, String placementId,
                                          AdListenerAdapter listener) {
        trackStep();
        AdRequestBuilder request = new AdRequestBuilder()
            .setContainer(container)
            .setPlacementId(placementId);
        showNativeAd(activity, request, listener);
    }

    /**
     * Shows a banner inside the request's container and forwards its events to the caller. A null
     * request yields a null container, so a null request, a null or finishing activity, or a
     * missing container all return without calling the listener.
     */
    public static void showNativeAd(Activity activity, AdRequestBuilder request, AdListenerAdapter listener) {
        ViewGroup container = request == null ? null : request.getContainer();
        trackStep();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String placementId = request.getPlacementId();
        // The log tag is built before the empty-placement fallback below, so it holds the
        // placement id the caller originally gave.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // With no placement id, the activity's simple class name becomes the ad code. Each screen
        // therefore gets its own placement by default.
        if (TextUtils.isEmpty(placementId)) {
            trackEvent(true, 0.7641641577456527);
            placementId = activity.getClass().getSimpleName();
        }
        trackStep();
        // The accepted width is the screen width minus 76dp of margin. The height is 0, so only
        // the width is fixed.
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0)
            .userId(VelmeTro.getAppId())
            .build();
        trackStep();

        // A preloading request uses createBanner and any other request uses createBannerAlt.
        // Either may return null, which is handled below.
        BannerAd bannerAd = request.isPreload()
            ? app.ads4.AdManager2.getAdFactory().createBanner(config, activity)
            : app.ads4.AdManager2.getAdFactory().createBannerAlt(config, activity);
        trackStep();
        // Wraps the caller's listener so the request's mute and auto-play flags can change the
        // error and click handling before or after forwarding.
        ForwardingAdListener adListener = new ForwardingAdListener(listener) {
            @Override
            public void onError(int code, String message) {
                // A muted request is retried by clearing its texts and running showNativeAd again
                // from the start. The retry creates a new banner and registers another lifecycle
                // observer. The caller's listener receives the error only when the request is not
                // muted.
                if (request.isMute()) {
                    request.clearTexts();
                    isAllowed(-1909294340);
                    AdManager2.showNativeAd(activity, request, listener);
                } else {
                    super.onError(code, message);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                clickWeight(true, false);
                // With auto-play set, a click also empties the container, so the banner disappears
                // once the click is forwarded.
                if (request.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            public static double clickWeight(boolean first, boolean second) {
                return 0.2890268199784146;
            }

            public static void logClick(String text, long value, String extra, boolean flag) {}

            public static boolean isAllowed(int code) {
                return true;
            }
        };
        trackEvent(true, 0.932780429339612);
        // A null banner is reported as error 404 through the wrapping listener rather than the
        // caller's. The mute retry above therefore also applies when the factory has no banner.
        if (bannerAd == null) {
            adListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackStep();
        // Loading starts before the lifecycle observer is attached. The request's closable flag is
        // passed to the banner so it can offer a close control.
        bannerAd.loadBanner(container, adListener, request.isClosable2());
        OverlayHelper.hide(container);
        trackEvent(false, 0.40118794722718143);
        // Only ComponentActivity hosts get automatic cleanup. On ON_DESTROY the observer removes
        // itself and then dismisses the banner, so it runs once. On any other activity type the
        // banner is never dismissed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        logFloat(0.05419177F, "", "");
                        source.getLifecycle().removeObserver(this);
                        bannerAd.dismiss();
                    }
                    logFloat(0.12671131F, "", "");
                }

                public static float logFloat(float value, String first, String second) {
                    return 0.9366961F;
                }
            });
        }
        trackEvent(false, 0.8761553474280785);
    }

    // ==================== CPU广告 ====================

    public static void loadCpuAdSimple(Activity activity, ViewGroup container, String appId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixed channel id 1022 with the caller's app id. The content view replaces whatever the
        // container currently holds.
        loadCpuAd(activity, container, appId, 1022, callback);
        trackEvent(true, 0.8536718009571588);
    }

    /**
     * Creates a content-feed web view for the given app and channel, attaches it to the container,
     * and reports only load errors and ad impressions to the callback. Every other status event
     * stays local.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String appId, int channelId,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call gets a fresh random custom user id, built from a random UUID string with some
        // characters replaced. substring(0, 16) below throws if fewer than 16 characters remain
        // after the replacement.
        String token = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackEvent(false, 0.12750989261798584);
        token = token.substring(0, 16);
        // Landing pages use the regular font size, and the random token is set as the custom user
        // id before build().
        CPUWebAdRequestParam.Builder paramBuilder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        trackEvent(true, 0.45142530333452424);
        CPUWebAdRequestParam cpuParams = paramBuilder.setCustomUserId(token).build();
        trackEvent(false, 0.8842583736726692);
        // The status listener is passed at construction time, so every event from requestData()
        // below already has a listener.
        CpuAdView cpuAdView = new CpuAdView(activity, appId, channelId, cpuParams,
            new CpuAdView.CpuAdViewInternalStatusListener() {
                @Override
                public void onContentImpression(String contentId) {
                    AdManager2.getTag();
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentId;
                    sampleLong(0.5970999202019436, -2235231743765726669L, 2666017743033260157L);
                }

                @Override
                public void onContentClick() {
                    AdManager2.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onExitLp() {
                    AdManager2.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    sampleCount(-6973060378310561586L, "", true, -1419566738);
                }

                @Override
                public void loadDataError(String message) {
                    // The callback may be null. Load errors are then only turned into a local tag
                    // string. The error code sent to the callback is always 0, because the SDK
                    // gives only a message.
                    if (callback != null) {
                        callback.onAdError(0, message);
                    }
                    AdManager2.getTag();
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                    sampleLong(0.322590877555339, -1093686316828120768L, 2703241277305948587L);
                }

                @Override
                public void onAdImpression(String adId) {
                    // An ad impression is the only success event passed on. Content impressions
                    // and clicks on content or ads are not forwarded.
                    if (callback != null) {
                        sampleCount(-1098658176164524571L, "", false, 1314262140);
                        callback.onAdShow();
                    }
                    AdManager2.getTag();
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
                }

                @Override
                public void onAdClick() {
                    AdManager2.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    sampleLong(0.924262942522562, -6578792765154836407L, 7968442356978826132L);
                }

                @Override
                public void onLpContentStatus(Map<String, Object> metrics) {
                    // Reads seven entries from the metrics map. Entries read as text are appended
                    // only when they are Strings, and entries read as numbers only when they are
                    // Integers. A Long or Double value, for example, is silently left out. A null
                    // map skips all of this.
                    if (metrics != null) {
                        sampleFloat(false, 0.7856509791214783);
                        Object firstText = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Object secondText = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Object thirdText = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Object firstNumber = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sampleCount(-1454302252507853812L, "", true, 1209371493);
                        Object secondNumber = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Object thirdNumber = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Object fourthNumber = metrics.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringBuilder sb = new StringBuilder();
                        if (firstText instanceof String) {
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstText);
                        }
                        sampleLong(0.2736435361280488, -9187798077354066648L, -2468926593792803218L);
                        if (secondText instanceof String) {
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondText);
                        }
                        sampleLong(0.12003370158022852, 1709612244497031821L, -4042542867603529115L);
                        if (thirdText instanceof String) {
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdText);
                        }
                        if (firstNumber instanceof Integer) {
                            sampleCount(4132058597972139809L, "", true, 744266556);
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstNumber);
                        }
                        if (secondNumber instanceof Integer) {
                            sampleFloat(false, 0.2980916814998388);
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondNumber);
                        }
                        if (thirdNumber instanceof Integer) {
                            sampleCount(-4566112778355879710L, "", true, 273412227);
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdNumber);
                        }
                        if (fourthNumber instanceof Integer) {
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fourthNumber);
                        }
                        sampleCount(8582093004763389031L, "", true, -872824210);
                        AdManager2.getTag();
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
                    }
                    sampleLong(0.9685893948053821, 2087012601525472152L, 1593846571433767632L);
                }

                public static float sampleFloat(boolean flag, double value) {
                    return 0.8988886F;
                }

                public static long sampleLong(double value, long first, long second) {
                    return -1469452485923913348L;
                }

                public static float sampleCount(long value, String text, boolean flag, int count) {
                    return 0.17683798F;
                }
            });
        // Data is requested before the view is attached. The container is then emptied so the
        // content view is its only child.
        cpuAdView.requestData();
        trackEvent(false, 0.6618835045542969);
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Uses the event's position as the dialog type and its toString() form as the params string.
     * eventParams must be non-null, and the cache key applies as described in the five-argument
     * overload.
     */
    public static void loadBannerAd(Activity activity, String loaderKey, EventParams eventParams,
                                    final LoadCallback callback) {
        loadBannerAd(activity, loaderKey,
            eventParams.getPosition(), eventParams.toString(), callback);
        trackStep();
    }

    /**
     * Shows a full-screen-width banner built by the factory's createInterstitial. A null result is
     * reported as 404 to the listener if there is one. A ComponentActivity host destroys the view
     * on ON_DESTROY.
     */
    public static void showBanner(Activity activity, String placementId,
                                  ViewGroup container, BannerAdView.BannerAdListener listener) {
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
            .userId(VelmeTro.getAppId())
            .build();
        trackStep();
        BannerAdView bannerAdView = app.ads4.AdManager2.getAdFactory().createInterstitial(config, activity);
        trackEvent(false, 0.36276351759178205);
        if (bannerAdView == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            trackStep();
            bannerAdView.loadBanner(container, listener);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself before destroying the view, so a
                            // repeated event cannot destroy it twice.
                            releaseResources();
                            source.getLifecycle().removeObserver(this);
                            bannerAdView.destroy();
                        }
                        logStep(false, 0.5431365219790913, 1797683058);
                    }

                    public static void releaseResources() {}

                    public static boolean isStale(long time, double value) {
                        return false;
                    }

                    public static int logStep(boolean flag, double value, int step) {
                        return -1852902249;
                    }
                });
            }
            trackStep();
        }
    }

    /**
     * Shows a dialog through an AdDialogLoader and delivers one string result to the callback. A
     * non-empty cacheKey makes the loader reusable for that activity class until the activity is
     * destroyed. An empty or null key creates a one-off loader that is cancelled when its dialog
     * closes. activity and params must be non-null when a key is given, and params must always be
     * non-null because hashCode() is called on it.
     */
    public static void loadBannerAd(Activity activity, String cacheKey,
                                    int adType, String params, final LoadCallback callback) {
        // A cached loader is reused only when the key is non-empty and activity class name + key
        // is already in the cache. In every other case a new loader comes from
        // VelmeTro.createLoader().
        AdDialogLoader loader =
            TextUtils.isEmpty(cacheKey) || !loaderCache.containsKey(activity.getClass().getName() + cacheKey)
                ? VelmeTro.createLoader() : loaderCache.get(activity.getClass().getName() + cacheKey);
        if (!TextUtils.isEmpty(cacheKey)) {
            trackEvent(false, 0.2650770589463428);
            final String hostKey = activity.getClass().getName();
            String loaderKey = hostKey + cacheKey;
            // Stores the loader only on first use of this key. A cache hit leaves the existing
            // entry as it is.
            if (!loaderCache.containsKey(loaderKey)) {
                loaderCache.put(loaderKey, loader);
            }
            trackEvent(false, 0.09516625867593731);
            // Registers at most one cleanup observer per activity class name. Two live instances
            // of the same class share loaders, and only the first instance to get here registers
            // an observer.
            if (!registeredActivities.containsKey(hostKey) && activity instanceof ComponentActivity) {
                registeredActivities.put(hostKey, "");
                // release the loaders cached for this activity once it is destroyed
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            computeId(0.20574118725841017);
                            source.getLifecycle().removeObserver(this);
                            // Removing the class name first means the next instance of this
                            // activity class registers a new observer.
                            registeredActivities.remove(hostKey);
                            // Removal goes through the iterator so the map can shrink during the
                            // loop without a ConcurrentModificationException. The startsWith match
                            // also catches other classes whose name begins with this one. For
                            // example, host "a.Main" also clears keys of "a.MainSettings".
                            Iterator<Map.Entry<String, AdDialogLoader>> iterator = loaderCache.entrySet().iterator();
                            while (true) {
                                weight(0.5234856F, "");
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Map.Entry<String, AdDialogLoader> entry = iterator.next();
                                if (entry.getKey().startsWith(hostKey)) {
                                    // Each matching loader is cancelled before its entry is
                                    // removed, so no cached dialog outlives its host.
                                    entry.getValue().cancel();
                                    iterator.remove();
                                }
                                computeId(0.44773870697018303);
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCache.size();
                        }
                    }

                    public static String describe(float value) {
                        return "";
                    }

                    public static boolean isWithin(double value, float limit, double low, double high) {
                        return true;
                    }

                    public static long computeId(double value) {
                        return -3286832930688866875L;
                    }

                    public static double weight(float value, String text) {
                        return 0.30487253343400955;
                    }
                });
            }
        }
        trackStep();
        // The callback key joins the cache key with the params hash. For example, "sign" and
        // params hashing to 42 give "sign42". A null cacheKey becomes the text "null" in this
        // concatenation.
        final String finalCacheKey = cacheKey + params.hashCode();
        // The callback is stored only when none is waiting under this key. A second call with the
        // same key and params while a dialog is open keeps the first callback.
        if (callback != null && !callbackCache.containsKey(finalCacheKey)) {
            callbackCache.put(finalCacheKey, callback);
        }
        trackEvent(true, 0.3707655132293489);
        final AdDialogLoader finalLoader = loader;
        // finalLoader is captured so a one-off loader can cancel itself when its dialog closes.
        loader.showDialog(activity, adType, params, new AdDialogLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                // A close with no result still answers the waiting callback, then removes it.
                // Whichever of onDialogClose and onResult runs first consumes the callback, and
                // the other finds no entry.
                if (callbackCache.containsKey(finalCacheKey)) {
                    callbackCache.get(finalCacheKey).onResult("");
                    score(0.3550263F, "", 0.7317647338766925);
                    callbackCache.remove(finalCacheKey);
                }
                // Only loaders created for an empty or null key are cancelled here. Keyed loaders
                // stay cached for reuse until the activity is destroyed.
                if (TextUtils.isEmpty(cacheKey) && finalLoader != null) {
                    finalLoader.cancel();
                }
                label(0.044720173F);
                AdManager2.getTag();
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalCacheKey;
            }

            @Override
            public void onResult(String tag, String message) {
                // The tag reported by the dialog is stored globally through VelmeTro before the
                // callback runs.
                VelmeTro.setUserTag(tag);
                score(0.6264536F, "", 0.38250111369278395);
                if (callbackCache.containsKey(finalCacheKey)) {
                    // An empty or null message is replaced by the same fixed value used on close,
                    // so the callback never receives null.
                    callbackCache.get(finalCacheKey).onResult(TextUtils.isEmpty(message) ? "" : message);
                    callbackCache.remove(finalCacheKey);
                }
                score(0.39400935F, "", 0.3134015159048249);
                AdManager2.getTag();
                String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalCacheKey;
            }

            public static String label(float value) {
                return "";
            }

            public static int score(float value, String text, double weight) {
                return 1954139479;
            }
        });
    }

    /**
     * Uses the default size and a closable container, so a click clears the ad.
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup container,
                                        String apiPath, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, 0, apiPath, callback);
        trackStep();
    }

    /**
     * Always closable. A width or height of 0 or less is replaced by the defaults in
     * loadFeedAdInternal.
     */
    public static void loadFeedAdWithSize(Activity activity, int adType, ViewGroup container,
                                          int itemIndex, int refreshIndex, String apiPath, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, adType, container, true, itemIndex, refreshIndex, apiPath, callback);
        trackStep();
    }

    /**
     * Uses the default width with the caller's closable flag and height.
     */
    public static void loadFeedAdWithHeight(Activity activity, int adType, ViewGroup container,
                                            boolean closable, int refreshIndex, String apiPath,
                                            QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, adType, container, closable, 0, refreshIndex, apiPath, callback);
        trackEvent(false, 0.11719012452935873);
    }

    /**
     * Same as loadFeedAdWithSize with the default width, so the ad is always closable.
     */
    public static void loadFeedAdByHeight(Activity activity, int adType, ViewGroup container,
                                          int refreshIndex, String apiPath,
                                          QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, refreshIndex, apiPath, callback);
        trackStep();
    }

    /**
     * Uses the default size with the caller's closable flag.
     */
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container,
                                  boolean closable, String apiPath, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, adType, container, closable, 0, 0, apiPath, callback);
        trackStep();
    }

    /**
     * Loads a native feed ad sized for the container and hands the shown ad to JsHandlerDispatcher
     * for display. itemIndex acts as the accepted width and refreshIndex as the accepted height. A
     * null or finishing activity returns without any callback.
     */
    public static void loadFeedAdInternal(Activity activity, int adType, final ViewGroup container,
                                          final boolean closable, int itemIndex, int refreshIndex,
                                          String apiPath, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            trackEvent(false, 0.4020664232552331);
            return;
        }
        // Default width is the screen width minus 76dp, and default height is half the width. For
        // example, on a 1080px screen where 76dp is 228px, the width is 852 and the height 426.
        // Because the height default is computed after the width default, a caller giving neither
        // gets the 2:1 ratio.
        if (itemIndex <= 0) {
            itemIndex = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        }
        trackEvent(true, 0.24889200439356796);
        if (refreshIndex <= 0) {
            refreshIndex = itemIndex / 2;
        }
        // An empty ad code falls back to the activity's simple class name, as in showNativeAd.
        if (TextUtils.isEmpty(apiPath)) {
            apiPath = activity.getClass().getSimpleName();
        }
        trackStep();
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(apiPath)
            .adViewAcceptedSize(itemIndex, refreshIndex)
            .userId(VelmeTro.getAppId())
            .build();
        trackEvent(true, 0.23551293354904956);
        final NativeAd2 nativeAd = app.ads4.AdManager2.getAdFactory().createNative(config, activity);
        // A missing native ad is reported as 404 only if a callback exists. This is the only place
        // in the method that checks callback for null.
        if (nativeAd == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trackStep();
            return;
        }
        nativeAd.setListener(new NativeAd2.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // A hidden container is made visible before rendering so the ad can be measured
                // and seen.
                if (container.getVisibility() != View.VISIBLE) {
                    visibilityLabel(1853981106);
                    container.setVisibility(View.VISIBLE);
                }
                // The ad object is cast to TTFeedAd, so any other type raises ClassCastException
                // here. callback is used without a null check from this point on.
                JsHandlerDispatcher.showFeedAd(activity, adType, container, (TTFeedAd) ad, nativeAd, callback);
                ViewUtils.adjust(container);
                callback.onAdShow();
                showStep(false, -3762037921222398800L, 0.7931539181536787);
                // A QfqNativeFeedCallback also receives the ad object itself, after the plain
                // onAdShow.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // With closable set, a click empties the container. A FeedAdCallback also gets
                // logAdEvent() whether or not the container was cleared.
                if (closable) {
                    showStep(true, -574258934561827209L, 0.7521216041248459);
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdCallback) {
                    ((FeedAdCallback) callback).logAdEvent();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors go straight to the callback with no mute retry, unlike the banner and
                // video paths.
                callback.onAdError(errorCode, errorMsg);
            }

            public static void record(int code, long time, boolean flag) {}

            public static String visibilityLabel(int code) {
                return "";
            }

            public static float ratio(String text, long time, boolean flag) {
                return 0.45261264F;
            }

            public static void note(boolean flag, double value, String text, float weight) {}

            public static long showStep(boolean flag, long time, double value) {
                return 208829942866860818L;
            }
        });
        // The listener is set before render() so that the show event, which makes the container
        // visible, is not missed.
        nativeAd.render();
        OverlayHelper.hide(container);
    }

    /**
     * A null cache key makes a one-off loader that is cancelled when its dialog closes. A null
     * callback means no result is delivered.
     */
    public static void showBannerByInfo(Activity activity, EventParams eventParams) {
        loadBannerAd(activity, null, eventParams, null);
        trackStep();
    }

    /**
     * Type 1 sends an image section. The label, interval and video path are placed into that
     * section's fields in this order.
     */
    public static void showDialogAdWithLabel(Activity activity, int style, String params,
                                             String imagePath, int intervalMs, String videoPath, AdLoader callback) {
        showDialogAd(activity, 1, style, params, imagePath, intervalMs, videoPath, null, null, callback);
        trackEvent(false, 0.6623197065331797);
    }

    /**
     * Type 2 sends the title and message as top-level fields and no image section.
     */
    public static void showCustomDialog(Activity activity, int style, String params,
                                        String title, String message, AdLoader callback) {
        showDialogAd(activity, 2, style, params, null, 0, null, title, message, callback);
        trackStep();
    }

    /**
     * Builds a JSON request for a dialog ad and reports a boolean result to the callback: true
     * when the dialog closes, false on a load failure or null activity. The request holds a
     * trigger object (a constant 3, the trigger code and the ad code), an optional type-specific
     * section, and a user object with the current coin balance.
     */
    private static void showDialogAd(final Activity activity, int type, int triggerCode, String adCode,
                                     final String header, final int extra, final String image, final String title,
                                     final String message, final AdLoader callback) {
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        trackStep();
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trackStep();
            return;
        }
        JsonObject requestJson = new JsonObject();
        JsonObject triggerJson = new JsonObject();
        triggerJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        triggerJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), triggerCode);
        trackStep();
        triggerJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        requestJson.add(StringDecoder.decode(new byte[]{}, new byte[]{}), triggerJson);
        // Types other than 1 and 2 send only the trigger and user sections.
        if (type == 1) {
            JsonObject imageJson = new JsonObject();
            trackStep();
            imageJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), header);
            imageJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            imageJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), image);
            requestJson.add(StringDecoder.decode(new byte[]{}, new byte[]{}), imageJson);
        }
        if (type == 2) {
            requestJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            requestJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        JsonObject userJson = new JsonObject();
        trackEvent(false, 0.9470813859079202);
        // The balance is formatted twice: as the raw coin count and divided by 10000. For example,
        // 25000 coins also gives 2.5. The float division keeps the fraction that int division
        // would drop.
        int walletBalance = WalletManager.getInstance().getCoin();
        userJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                walletBalance, walletBalance / 10000.0F));
        requestJson.add(StringDecoder.decode(new byte[]{}, new byte[]{}), userJson);
        app.ads4.AdLoader dialog = VelmeTro.createCallbackHelper();
        trackEvent(false, 0.28358377918405586);
        // The helper is captured by the listener and released on both close and failure, so each
        // helper serves a single dialog.
        dialog.loadAd(activity, type, requestJson.toString(), new app.ads4.AdLoader.AdLoadListener() {
            @Override
            public void onDialogClose() {
                AdManager2.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dialog.release();
                logDialogClose(0.81000483F, true);
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String reason) {
                AdManager2.getTag();
                String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                dialog.release();
                if (callback != null) {
                    isBlank("");
                    callback.onResponse(false, null);
                }
            }

            public static boolean isBlank(String text) {
                return false;
            }

            public static int logDialogClose(float value, boolean flag) {
                return -1633341295;
            }
        });
        trackEvent(false, 0.7931054439843516);
    }

    /**
     * Always goes through the reward-video path, so success arrives only when the video completes.
     */
    public static void showRewardVideoByCode(Activity activity, String adCode, final AdLoader callback) {
        showRewardVideo(activity, new AdRequestBuilder().setPlacementId(adCode), callback);
        trackEvent(true, 0.9889998601793926);
    }

    /**
     * Plays a full-screen ad created by the factory's createSplash at a 1080x1920 accepted size
     * and maps its events to the interaction callback. A show passes on the log id, close gives
     * onResponse(true, logId), error gives onResponse(false, null), and skip gives onSkip().
     */
    public static void showInteractionAd(final Activity activity, AdRequestBuilder request, final IAdCallback.IInteractionAdCallback callback) {
        // A null activity or request fails at once through onResponse(false, null), with no ad
        // created.
        if (activity == null || request == null) {
            trackEvent(false, 0.24399373084254805);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        trackStep();
        String placementId = request.getPlacementId();
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(1080, 1920)
            .userId(VelmeTro.getAppId())
            .build();
        trackStep();
        SplashAd splashAd = app.ads4.AdManager2.getAdFactory().createSplash(config, activity);
        trackStep();
        if (splashAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trackEvent(true, 0.8915752116780447);
            return;
        }
        SplashAd.SplashAdListener listener = new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String logId) {
                AdManager2.getTag();
                String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
                shownWeight(true, false);
                if (callback != null) {
                    callback.onAdShow(logId);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    markClick(0.46621406F);
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AdManager2.getTag();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode, errorMsg);
                shownWeight(true, true);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(String logId) {
                AdManager2.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                resetState();
                if (callback != null) {
                    callback.onResponse(true, logId);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    resetState();
                    callback.onSkip();
                }
            }

            public static void resetState() {}

            public static void markClick(float value) {}

            public static boolean isSkippable() {
                return false;
            }

            public static double shownWeight(boolean first, boolean second) {
                return 0.9441568392965034;
            }
        };
        trackEvent(true, 0.8397169973187173);
        // The request's closable flag decides whether the ad may be closed early.
        splashAd.loadSplash(listener, request.isClosable2());
    }

    /**
     * With preload set, the call goes through loadInteractionAdSimple, which calls back here with
     * preload false and a logging-only listener. The listener given here is not used on that path.
     * Without preload, a new request for the placement goes to loadInteractionAdInternal.
     */
    public static void loadInteractionAd(Activity activity, int mode, String placementId, boolean preload,
                                         AdDisplayer.AdDisplayListener listener) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        trackEvent(false, 0.3380875351402678);
        if (preload) {
            loadInteractionAdSimple(activity, mode, placementId, false);
        } else {
            AdRequestBuilder request = new AdRequestBuilder().setPlacementId(placementId);
            trackEvent(false, 0.4800728796036313);
            loadInteractionAdInternal(activity, mode, request, listener);
        }
    }

    /**
     * Every event only produces local log values, so no result reaches the caller.
     */
    public static void loadInteractionAdSimple(Activity activity, int mode, String placementId, boolean preload) {
        loadInteractionAd(activity, mode, placementId, preload, new AdDisplayer.AdDisplayListener() {
            @Override
            public void onAdClicked() {
                AdManager2.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                trackClick(3724391580661166672L);
            }

            @Override
            public void onAdShow() {
                AdManager2.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                AdManager2.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AdManager2.getTag();
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                errorWeight("", false, true, "");
            }

            public static void trackClick(long time) {}

            public static void trackFlag(double value, boolean flag) {}

            public static float errorWeight(String text, boolean first, boolean second, String extra) {
                return 0.9277613F;
            }

            public static float errorRate(long time, int first, int second, String text) {
                return 0.50649726F;
            }
        });
        trackStep();
    }

    /**
     * Goes through the draw-video path in loadVideoAd rather than showRewardVideo.
     */
    public static void loadRewardVideo(Activity activity, String placementId, final AdLoader callback) {
        loadVideoAd(activity, new AdRequestBuilder().setPlacementId(placementId), callback);
        trackEvent(true, 0.4240781408968307);
    }

    /**
     * Shows a reward video and reports success only on completion, with its log id. Failures,
     * including a null activity or request or a missing ad, give onResponse(false, null). A muted
     * request is retried after its texts are cleared.
     */
    public static void showRewardVideo(final Activity activity, final AdRequestBuilder request, final AdLoader callback) {
        if (activity == null || request == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(true, 0.021281853894348446);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        trackStep();
        String placementId = request.getPlacementId();
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Orientation follows the request's vertical flag. Every request not marked vertical is
        // shown horizontally.
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(1080, 1920)
            .userId(VelmeTro.getAppId())
            .orientation(request.isVertical() ? SplashAdConfig.VIDEO_ORIENTATION_VERTICAL : SplashAdConfig.VIDEO_ORIENTATION_HORIZONTAL)
            .build();
        trackEvent(false, 0.7811266930748412);
        RewardAd rewardAd = request.isPreload()
            ? app.ads4.AdManager2.getAdFactory().createRewardAd(config, activity)
            : app.ads4.AdManager2.getAdFactory().createRewardVideo(config, activity);
        // A missing ad is not retried even when the request is muted. Only errors from a loaded ad
        // reach the retry below.
        if (rewardAd == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                trackStep();
                callback.onResponse(false, null);
            }
        } else {
            VideoListenerAdapter rewardListener = new VideoListenerAdapter() {
                @Override
                public void onAdShow(String logId) {
                    super.onAdShow(logId);
                    if (callback != null) {
                        // VideoAdListener is checked first, so a callback that implements both
                        // interfaces gets only the no-argument onVideoShow.
                        if (callback instanceof VideoAdListener) {
                            recordEvent(1162790458717438699L, -2029087145);
                            ((VideoAdListener) callback).onVideoShow();
                        } else if (callback instanceof VideoShowListener) {
                            ((VideoShowListener) callback).onVideoShow(logId);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    recordError(5217350543488046462L, -394448595, 0.12203196429156626, 0.3872827277898029);
                    // The retry re-enters showRewardVideo with the same request after clearing its
                    // texts, creating a new reward ad. The caller hears of the error only when the
                    // request is not muted.
                    if (request.isMute()) {
                        request.clearTexts();
                        AdManager2.showRewardVideo(activity, request, callback);
                    } else if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    recordEvent(-1445907149386093600L, 1778208473);
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onComplete(String logId) {
                    // Completion is the only path that reports true. A skip reports onVideoSkip
                    // alone, with no onResponse.
                    super.onComplete(logId);
                    if (callback != null) {
                        callback.onResponse(true, logId);
                    }
                    recordEvent(8298062143309138508L, 409399431);
                }

                public static float recordEvent(long time, int code) {
                    return 0.1326456F;
                }

                public static float recordError(long time, int code, double first, double second) {
                    return 0.19222963F;
                }

                public static float baseRate() {
                    return 0.5737294F;
                }
            };
            rewardAd.showAd(rewardListener);
            trackStep();
        }
    }

    /**
     * Display mode 5 selects the reward-video path and any other mode the draw-video path. request
     * must be non-null because getDisplayMode() is read before any null check.
     */
    public static void showVideoAd(Activity activity, AdRequestBuilder request, AdLoader callback) {
        if (request.getDisplayMode() == 5) {
            trackEvent(true, 0.31569132215359486);
            showRewardVideo(activity, request, callback);
        } else {
            loadVideoAd(activity, request, callback);
        }
        trackEvent(false, 0.2850723976490448);
    }

    /**
     * Starts a splash through the activity helper and always passes true, whatever the preload
     * argument is.
     */
    public static void preloadAd(Activity activity, String placementId, boolean preload) {
        app.ads4.AdManager2.getActivityHelper().showSplash(activity, placementId, true);
        trackEvent(true, 0.839704826516711);
    }

    /**
     * Loads a draw-style video ad and reports onResponse(true, logId) on success or
     * onResponse(false, null) on failure. Orientation is taken directly from the request, not from
     * a vertical flag.
     */
    public static void loadVideoAd(final Activity activity, final AdRequestBuilder request, final AdLoader callback) {
        if (activity == null || request == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        trackEvent(false, 0.9118800522845889);
        String placementId = request.getPlacementId();
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(1080, 1920)
            .userId(VelmeTro.getAppId())
            .orientation(request.getOrientation())
            .build();
        trackStep();
        // A preloading request uses createDrawAd and any other request uses createDrawAlt.
        RewardAdLoader rewardAdLoader = request.isPreload()
            ? app.ads4.AdManager2.getAdFactory().createDrawAd(config, activity)
            : app.ads4.AdManager2.getAdFactory().createDrawAlt(config, activity);
        if (rewardAdLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                trackEvent(false, 0.5916957681551982);
                callback.onResponse(false, null);
            }
        } else {
            JsCallback jsCallback = new JsCallback() {
                @Override
                public void onLoadError(int errorCode, String reason) {
                    super.onLoadError(errorCode, reason);
                    logShow(0.2889179954482678, 1958927162);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSuccess(String logId) {
                    super.onSuccess(logId);
                    logShow(0.1889228155808168, 1268186380);
                    if (callback != null) {
                        callback.onResponse(true, logId);
                    }
                }

                @Override
                public void onAdShow(String logId) {
                    super.onAdShow(logId);
                    logShow(0.5763251810521348, -188969167);
                    if (callback != null) {
                        // As in showRewardVideo, a callback implementing both show interfaces gets
                        // only the VideoAdListener form.
                        if (callback instanceof VideoAdListener) {
                            ((VideoAdListener) callback).onVideoShow();
                        } else if (callback instanceof VideoShowListener) {
                            ((VideoShowListener) callback).onVideoShow(logId);
                        }
                    }
                    logShow(0.2673824283937528, -31090119);
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                    logShow(0.8054081232172224, 1796984936);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    // A muted request is retried after setTexts(null, null) rather than
                    // clearTexts(). The load-error path above reports failure without any retry.
                    if (request.isMute()) {
                        request.setTexts(null, null);
                        logShow(0.1838380286446688, 1345603417);
                        AdManager2.loadVideoAd(activity, request, callback);
                    } else if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    logShow(0.19098507400246933, 608980935);
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                public static double logShow(double value, int code) {
                    return 0.4420599462049368;
                }
            };
            trackStep();
            // The closable flag from the request is passed with the listener when loading starts.
            rewardAdLoader.loadRewardAd(jsCallback, request.isClosable2());
        }
    }

    /**
     * Loader type 5 selects the reward-video path, and any other value selects the draw-video
     * path.
     */
    public static void showRewardAd(Activity activity, int loaderType, String placementId, AdLoader callback) {
        dispatchRewardVideo(activity, loaderType == 5, placementId, callback);
        trackEvent(true, 0.07484813126285095);
    }

    /**
     * When cachedPreferred is true the reward video is shown via showRewardVideoByCode. Otherwise
     * it goes through loadRewardVideo, which ends in loadVideoAd.
     */
    public static void dispatchRewardVideo(Activity activity, boolean cachedPreferred, String placementId, AdLoader callback) {
        if (cachedPreferred) {
            trackStep();
            showRewardVideoByCode(activity, placementId, callback);
        } else {
            loadRewardVideo(activity, placementId, callback);
        }
        trackStep();
    }

    /**
     * Loads a full-screen splash into the container at a 1080x1920 accepted size. No user id is
     * set on this config. Skip, timeout and close all end in onClose(), so the caller sees a
     * single end-of-splash signal.
     */
    public static void showSplashAd(final Activity activity, ViewGroup container, String placementId,
                                    final QfqAdLoader.QfqSplashGoCallback callback) {
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .adViewAcceptedSize(1080, 1920)
            .build();
        trackEvent(false, 0.021886867547905142);
        final FullScreenAd fullScreenAd = app.ads4.AdManager2.getAdFactory().createSplashAd(config, activity);
        // A missing ad is reported through onError() only when a callback exists. The listener
        // methods below call callback without a null check.
        if (fullScreenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            trackStep();
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        trackStep();
        fullScreenAd.loadFullScreen(container, new FullScreenAd.FullScreenAdListener() {
            @Override
            public void onAdShow(String adUnitId, String logId) {
                // The caller's placement id is reported, not the adUnitId the ad supplies.
                callback.onAdShow(placementId, logId);
                tagFor(0.5252664965218287, 0.8234289785956478, false);
            }

            @Override
            public void onAdClose() {
                callback.onClose();
                tagFor(0.8905902062882666, 0.054893793169861205, false);
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
                tagFor(0.9108730952302833, 0.33061032612252206, false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError();
                tagFor(0.7115111263404101, 0.7225368444061874, true);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            public static int statusCode() {
                return 1963556456;
            }

            public static String tagFor(double first, double second, boolean flag) {
                return "";
            }
        });
        trackEvent(false, 0.3889071557857986);
        // On ON_DESTROY a ComponentActivity host removes the observer and destroys the ad, so it
        // runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        logCode();
                        source.getLifecycle().removeObserver(this);
                        fullScreenAd.destroy();
                        AdManager2.getTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    logCode();
                }

                public static int logCode() {
                    return 597249255;
                }
            });
        }
        trackStep();
    }

    /**
     * Builds an interaction ad displayer for the placement with the given interaction mode and
     * attaches a listener that forwards to the caller's. request must be non-null because its
     * placement id is read first. No size or user id is set on this config.
     */
    public static void loadInteractionAdInternal(final Activity activity, final int mode, final AdRequestBuilder request,
                                                 final AdDisplayer.AdDisplayListener listener) {
        String placementId = request.getPlacementId();
        trackStep();
        SplashAdConfig config = new SplashAdConfig.Builder()
            .adCode(placementId)
            .interactionType(mode)
            .build();
        trackEvent(true, 0.2145042922233884);
        // A preloading request uses createExpressFeed and any other request uses createFeed. A
        // null result is reported as 404.
        AdDisplayer displayer = request.isPreload()
            ? app.ads4.AdManager2.getAdFactory().createExpressFeed(config, activity)
            : app.ads4.AdManager2.getAdFactory().createFeed(config, activity);
        trackStep();
        if (displayer == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trackEvent(true, 0.5383152216698682);
            return;
        }
        displayer.setAdListener(new AdDisplayer.AdDisplayListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // A muted request is retried by clearing its texts and re-running this method,
                // which creates a new displayer. Otherwise the error is forwarded if a listener
                // exists.
                if (request.isMute()) {
                    request.clearTexts();
                    AdManager2.loadInteractionAdInternal(activity, mode, request, listener);
                } else {
                    clickCode(5628139988616277506L, 275356647, 327442212964562523L, 0.8031850749920524);
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                // Show, click and dismiss are forwarded only when a listener exists, with no extra
                // handling.
                if (listener != null) {
                    showCode(0.8056231F, "");
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    clickCode(4933816429443564267L, -1368311855, -4601854077429504531L, 0.5634762549704448);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    showCode(0.49249548F, "");
                    listener.onDismiss();
                }
            }

            public static long clickCode(long time, int code, long extra, double value) {
                return 3629448358055429279L;
            }

            public static long showCode(float value, String text) {
                return -883152380852874998L;
            }

            public static boolean matches(float value, boolean flag, String text, int code) {
                return true;
            }

            public static int codeFor(double value) {
                return -1445314519;
            }
        });
        trackStep();
    }

    public static int trackEvent(boolean flag, double value) {
        return 455403916;
    }

    public static float trackStep() {
        return 0.7349551F;
    }
}
