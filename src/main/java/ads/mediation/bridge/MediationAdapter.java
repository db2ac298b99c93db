/*
 * Adapts the RewardModule interface onto ad factories and ad managers. Most methods first check
 * the request's activity, and the container where a view is needed. They then build a
 * SplashAdConfig from the request's ad code, the app id and a size, ask a factory or manager for
 * an ad, and relay that ad's callbacks to the caller's listener. Early failures are reported
 * either through onError with code 404 or through onResponse with SdkManager's debug-ignore flag.
 * The only instance state is loadedAds, which caches interstitial views between preloads of
 * cancelable requests. showAd and showRewardAd just hand the request to other methods of this
 * class.
 */
package ads.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import adsdk.core.module.splash.SplashAdManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdCacheInfo;

import app.ads.VelmeTro;

import ads.callback.AdTracker;
import ads.callback.RewardVideoCallback;

import ads.model.AdRequest;
import ads.model.DialogBuilder;

import ads.listener.AdListeners;

import app.popup.ResultCallback;

import app.task.ResultListener;

import app.config2.StringFogDecoder;

import app.adloader.RewardModule;
import app.adloader.SdkManager;
import app.adloader.RewardKt;

import app.ads4.VideoAdLoader;
import app.ads4.AdManager2;
import app.ads4.BannerAd;
import app.ads4.SplashAd;
import app.ads4.AdLoader;
import app.ads4.AdDisplayer;
import app.ads4.BannerAdView;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;

import app.display.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;

public class MediationAdapter implements RewardModule {
    /**
     * Logging tag taken from the runtime class, so a subclass logs under its own simple name;
     * several methods declare a local String named tag that hides this field, which is why
     * onRewardReady writes this.tag.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Interstitial views kept by preloadRewardAd for cancelable requests, keyed by the decimal
     * string of the request's hashCode; entries are removed when the host activity reaches
     * ON_DESTROY.
     */
    private Map<String, BannerAdView> loadedAds = new HashMap<>();

    public MediationAdapter() {

    }

    @Override
    public String getName() {
        // The name comes from RewardKt.rewardClassName applied to this instance, so it follows the
        // runtime class.
        return RewardKt.rewardClassName(this);
    }

    @Override
    public String getVersion() {
        // Computed on every call from StringFogDecoder.decrypt; nothing is cached.
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * The null test comes first, so isFinishing and isDestroyed are never called on a null
     * activity; only requestReward uses this, while the other methods rely on
     * request.isActivityInvalid().
     */
    private boolean isActivityUnavailable(Activity baseActivity) {
        return baseActivity == null || baseActivity.isFinishing() ||  baseActivity.isDestroyed();
    }

    @Override
    public void loadRewardAd(AdRequest request, AdListeners.AdErrorListener listener) {
        // On an invalid activity the listener is told onError, then onFinished(false), then
        // onResponse(false, null), and nothing is loaded.
        if (request.isActivityInvalid()) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onFinished(false);
                listener.onResponse(false, null);
            }
            return;
        }

        // The manager is written with its full package name because the imported
        // app.ads4.AdManager2 is a different class with the same simple name.
        app.core.ads.manager.AdManager2.loadInteractionAd(request.getActivity(), request.getPriority(), request.getUrl(),
                request.isKeepAlive(), new AdDisplayer.AdDisplayListener() {
                    @Override
                    public void onDismiss() {
                        // A dismissed interstitial counts as success: onFinished(true) and then
                        // onResponse(true, null).
                        if (listener != null) {
                            listener.onFinished(true);
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            // A load or show error repeats the same three-call failure sequence as
                            // the invalid-activity path, passing through the manager's code and
                            // message.
                            listener.onError(code, message);
                            listener.onFinished(false);
                            listener.onResponse(false, null);
                        }
                    }
                });
    }

    @Override
    public void preloadRewardAd(AdRequest request, AdListeners.AdLoadListener listener) {
        // Preloading needs a container to render into, so a missing container is treated like an
        // invalid activity.
        ViewGroup container = request.getContainer();
        if (request.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean isNewAdView = false;
        BannerAdView adView = null;

        String url = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();
        // The accepted width is the full screen width and the height is 0; for example, a 1080 px
        // wide screen gives an accepted size of 1080 by 0.
        SplashAdConfig adConfig = new SplashAdConfig.Builder()
                .adCode(request.getUrl())
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(request.getActivity()), 0)
                .userId(VelmeTro.getAppId()).build();

        // For cancelable requests the view is cached per request key; a cached view is destroyed
        // before loadBanner runs on it again, and isNewAdView stays false, so the lifecycle
        // observer registered on its first load keeps handling cleanup.
        if (request.isCancelable()) {
            String key = String.valueOf(request.hashCode());
            if (loadedAds.containsKey(key)) { // 已加载过则销毁后复用
                adView = loadedAds.get(key);
                adView.destroy();
            } else {
                // Only a non-null view is cached; isNewAdView is set even when the factory returns
                // null, but the null check below returns before that flag is read.
                adView = AdManager2.getAdFactory().createInterstitial(adConfig, request.getActivity());
                if (adView != null) {
                    loadedAds.put(key, adView);
                }
                isNewAdView = true;
            }
        } else {
            // Non-cancelable requests get a fresh view on every call, and it is not put in
            // loadedAds.
            adView = AdManager2.getAdFactory().createInterstitial(adConfig, request.getActivity());
            isNewAdView = true;
        }
        // The anonymous listener and observer can only capture an effectively final local, and
        // adView is assigned in several branches, hence this copy.
        BannerAdView finalAdView = adView;
        if (adView == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        finalAdView.loadBanner(request.getContainer(), new BannerAdView.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRenderSuccess() {
                if (listener != null) {
                    listener.onRenderSuccess();
                }
                // For closeable requests the container is emptied right after the listener hears
                // of the successful render.
                if (request.isCloseable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // Closing the ad empties the container in every case, after the listener has been
                // told.
                container.removeAllViews();
            }
        });

        // Cleanup is tied to the activity only for newly created views hosted in a
        // ComponentActivity; on ON_DESTROY the observer unregisters itself, destroys the view and
        // removes one map entry whose value is that view.
        if (isNewAdView) {
            if (request.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity)request.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);

                            if (finalAdView != null){
                                finalAdView.destroy();
                            }
                            loadedAds.values().remove(finalAdView);
                        }
                    }
                });
            }
        }
        // bindRewardView is empty in this class, so this call only matters if a subclass overrides
        // it.
        bindRewardView(request.getContainer());
    }

    @Override
    public void bindRewardView(View view) {
    }

    @Override
    public void initRewardSdk(Context context, String sdkId, AdListeners.RewardAdListener listener) {
        // With a null listener nothing is registered, but the splash activity is still started.
        if (listener != null) {
            // The callback is registered before startSplashActivity is called; onError2's three
            // strings are passed through unchanged as code, message and params.
            SplashAdManager.getInstance().addListener(new ResultCallback() {
                @Override
                public void onStateChanged(int state) {
                    listener.onStateChanged(state);
                }

                @Override
                public void onError2(String errorCode, String msg, String params) {
                    listener.onError(errorCode, msg, params);
                }
            });
        }

        SplashAdManager.startSplashActivity(context, sdkId);
    }

    @Override
    public void requestReward(Activity activity, String placementId, DialogBuilder builder,
                                 ResultListener onResult) {
        // The dialog type string becomes an int through toInt, so a non-numeric or null type is
        // sent as 0, and the builder's toString() is sent as the content.
        if (!isActivityUnavailable(activity)) {
            String url = builder.getDialogType();
            String content = builder.toString();
            // The manager's result string is passed through unchanged; with an unavailable
            // activity the caller instead gets an empty string synchronously.
            app.core.ads.manager.AdManager2.loadBannerAd(activity, placementId, toInt(url), content, content1 -> {
                if (onResult != null) {
                    onResult.onResult(content1);
                }
            });
        } else {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (onResult != null) {
                onResult.onResult("");
            }
        }
    }


    @Override
    public void onRewardClick(AdRequest request, AdListeners.RewardEventListener listener) {
        Activity baseActivity = request.getActivity();
        ViewGroup ad = request.getContainer();
        // A banner needs both a valid activity and a container; otherwise the listener gets a 404
        // error and nothing is created.
        if (request.isActivityInvalid() || ad == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String url;
        // With no request url, the activity's simple class name is used as the ad code; for
        // example, an empty url inside MainActivity gives the ad code "MainActivity".
        if (TextUtils.isEmpty(request.getUrl())) {
            url = baseActivity.getClass().getSimpleName();
        } else {
            url = request.getUrl();
        }
        String url1 = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + url;
        // The banner is 76 dp narrower than the screen; for example, on a 1080 px wide screen
        // where 76 dp is 228 px, the accepted width is 852 and the height is 0.
        int imageWidth = DisplayUtils.getScreenWidth(baseActivity) - DisplayUtils.dpToPx(baseActivity, 76.0F);

        SplashAdConfig adConfig = new SplashAdConfig.Builder()
                .adCode(url)
                .adViewAcceptedSize(imageWidth, 0)
                .userId(VelmeTro.getAppId()).build();
        BannerAd bannerAd;
        // Full-screen requests use createBanner and the others use createBannerAlt; the error
        // retry below depends on this switch after it clears the full-screen flag.
        if (request.isFullScreen()) {
            bannerAd = AdManager2.getAdFactory().createBanner(adConfig, baseActivity);
        } else {
            bannerAd = AdManager2.getAdFactory().createBannerAlt(adConfig, baseActivity);
        }
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The third argument, request.isResultEnabled(), is passed to the banner unchanged.
        bannerAd.loadBanner(ad, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // For silent requests the container is emptied on a click, before the listener
                // hears of it.
                if (request.isSilent()) {
                    ad.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // 失败时退回非全屏重试
                if (request.isDismissible()) {
                    // The retry is a new onRewardClick call, which creates another banner and
                    // registers another lifecycle observer; the listener is not told about the
                    // error that caused the retry.
                    request.clearFullScreen();
                    onRewardClick(request, listener);
                } else if (listener != null) {
                    listener.onError(code, message);
                }
            }
        }, request.isResultEnabled());
        bindRewardView(request.getContainer());

        // Each call registers its own observer, which unregisters itself and dismisses this banner
        // when the activity is destroyed.
        if (baseActivity instanceof ComponentActivity) {
            ((ComponentActivity)baseActivity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onRewardClose(AdRequest request, AdListeners.AdCallback callback) {
        // Early failures pass SdkManager's isAdIgnoredOnDebug() as the success flag instead of
        // false; the error-callback path below reports false.
        if (request.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }

        String url = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();

        // The loader is created from the request's url and backup url; if the factory returns
        // null, an error is logged and the same debug-flag response is sent.
        VideoAdLoader videoLoader = AdManager2.getAdFactory().createVideoLoader(request.getActivity(), request.getUrl(), request.getBackupUrl());
        if (videoLoader == null) {
            Log.e(tag, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        VideoAdLoader.VideoAdListener vl = new VideoAdLoader.VideoAdListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo data1) {
                // A closed video counts as success, and the message is the ad code id reported as
                // actually shown by the cache info.
                if (callback != null) {
                    String realShowAdCodeId = data1.getRealShowAdCodeId();
                    callback.onResponse(true, realShowAdCodeId);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Load or play errors report plain failure with no retry, unlike the other reward
                // variants.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // The request's isResultEnabled() flag is passed to the loader together with the listener.
        videoLoader.loadAd(vl, request.isResultEnabled());
    }

    /** The splash (full-screen, skippable) ad behind onRewardError, told through an AdErrorListener. */
    @Override
    public void onRewardError(AdRequest request, AdListeners.AdCallback callback) {
        // Adapts the AdCallback to an AdErrorListener; only onResponse, onAdShow and onSkip reach
        // the callback, and the show event carries a null ad code id because showSplashAd's
        // onAdShow has none.
        showSplashAd(request, new AdListeners.AdErrorListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVideoShow(null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /** The splash ad, told through an AdErrorListener. */
    @Override
    public void onRewardShow(AdRequest request, AdListeners.AdErrorListener listener) {
        showSplashAd(request, listener);
    }

    private void showSplashAd(AdRequest request, AdListeners.AdErrorListener listener) {
        // Every failure path here calls onError, then onResponse(false, null), then
        // onFinished(false), which is a different order from the failure path of loadRewardAd.
        if (request.isActivityInvalid()) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onFinished(false);
            }
            return;
        }
        String url = request.getUrl();

        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + url;
        // The splash size is fixed at 1080 by 1920, whatever the real screen size is.
        SplashAdConfig adConfig = new SplashAdConfig.Builder()
                .adCode(url)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId()).build();

        SplashAd splashAd = AdManager2.getAdFactory().createSplash(adConfig, request.getActivity());
        if (splashAd == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});

            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onFinished(false);
            }
            return;
        }
        // showSplash both loads and displays the ad; the caller learns of success only when the
        // splash closes.
        splashAd.showSplash(new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int what, String message) {
                if (listener != null) {
                    listener.onError(what, message);
                    listener.onResponse(false, null);
                    listener.onFinished(false);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onAdClose(String adCodeId) {
                if (listener != null) {
                    // A normal close reports success with the closed ad's code id, then
                    // onFinished(true).
                    listener.onResponse(true, adCodeId);
                    listener.onFinished(true);
                }
            }
        });
    }

    @Override
    public void onRewardSkip(AdRequest request, AdListeners.AdCallback callback) {
        // An invalid activity answers with the debug-ignore flag and starts no dialog.
        if (request.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }

        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();
        int adType = request.getAdType();
        // The payload's top-level object always holds the base argument object (constant 3,
        // request mode and url); the fields added next depend on adType.
        JSONObject baseJson = new JSONObject(); // 父json
        JSONObject baseArg = new JSONObject(); // 父json参数集
        try {
            baseArg.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 3);
            baseArg.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), request.getMode());
            baseArg.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), request.getUrl());
            baseJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), baseArg);

            // Type 1 adds a nested detail object (placement id, layout type, subtype name), type 2
            // adds title and subtitle directly at the top level, and any other type adds neither.
            switch (adType) {
                case 1:
                    JSONObject detailArgs = new JSONObject(); // 广告详情参数集
                    detailArgs.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            request.getPlacementId());
                    detailArgs.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            request.getLayoutType()); // 布局类型
                    detailArgs.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            request.getSubtypeName()); // 广告类型
                    baseJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            detailArgs);
                    break;

                case 2:
                    baseJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            request.getTitle());
                    baseJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            request.getSubtitle());
                    break;

                default:
                    break;
            }
            JSONObject moneyArg = new JSONObject();
            // The balance is formatted twice, as a raw int and divided by 10000 as a float; for
            // example, 12345 gives 12345 and 1.2345. Locale.ENGLISH keeps '.' as the decimal
            // separator on every device locale.
            int level = SdkManager.getUserModule().getCoinBalance();
            moneyArg.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), level, level / 10000f));
            baseJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                    moneyArg);

        } catch (JSONException e) {
            // After a JSONException the load still goes ahead with whatever fields were added
            // before the exception.
            e.printStackTrace();
        }
        // A new helper is created for each call and released in both outcomes before the callback
        // runs.
        AdLoader loader = VelmeTro.createCallbackHelper();
        loader.loadAd(request.getActivity(), adType, baseJson.toString(), new AdLoader.AdLoadListener() {
            @Override
            public void onLoadFailed(String errorJson) {
                loader.release();
                if (callback != null) {
                    // A failed load reports the debug-ignore flag, while a closed dialog reports
                    // true with no id.
                    callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                loader.release();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    @Override
    public void onRewardReady(AdRequest request, AdListeners.AdCallback callback) {
        // An invalid activity answers with the debug-ignore flag and creates no ad.
        if (request.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;

        }
        String url = request.getUrl();
        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + url;
        SplashAdConfig adConfig = new SplashAdConfig.Builder()
                .adCode(url)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId())
                .orientation(request.isCancelOnTouch() ? SplashAdConfig.VIDEO_ORIENTATION_VERTICAL :
                        SplashAdConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAd rewardAd;
        // Full-screen requests use createRewardAd and the others use createRewardVideo; the error
        // retry relies on this switch.
        if (request.isFullScreen()) {
            rewardAd = AdManager2.getAdFactory().createRewardAd(adConfig, request.getActivity());
        } else {
            rewardAd = AdManager2.getAdFactory().createRewardVideo(adConfig, request.getActivity());
        }

        if (rewardAd == null) {
            Log.e(this.tag, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));

            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }

        RewardVideoCallback callback2 = new RewardVideoCallback() {
            @Override
            public void onError(int code, String message) {
                // Each override calls super first so RewardVideoCallback's own handling still runs
                // before the event is forwarded.
                super.onError(code, message);

                // 失败时退回非全屏重试
                if (request.isDismissible()) {
                    // Clearing full screen makes the recursive call take the createRewardVideo
                    // branch; the callback hears nothing about the first error.
                    request.clearFullScreen();
                    onRewardReady(request, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
                    }
                }
            }

            @Override
            public void onLoadSuccess(String adCodeId) {
                super.onLoadSuccess(adCodeId);
                if (callback != null) {
                    // Success is reported as soon as loading succeeds, together with the ad code
                    // id, and not when the video ends.
                    callback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);

                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        rewardAd.loadAd(callback2, request.isResultEnabled());
    }

    @Override
    public void destroyRewardAd(AdRequest request) {
        // With an invalid activity the method returns without calling the manager.
        if (request.isActivityInvalid()) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();
        // Hands the url and the auto-play flag to the manager's preloadAd; nothing is destroyed in
        // this class.
        app.core.ads.manager.AdManager2.preloadAd(request.getActivity(), request.getUrl(), request.isAutoPlay());
    }

    @Override
    public void setRewardListener(AdRequest request, AdListeners.FeedAdListener listener) {
        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        // The feed ad renders into the container, so the container is required along with a valid
        // activity.
        if (request.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Display count, the silent flag, the width and height, and the url are passed to the
        // manager unchanged.
        app.core.ads.manager.AdManager2.loadFeedAdInternal(activity, request.getDisplayCount(), container, request.isSilent(),
                request.getWidth(), request.getHeight(), request.getUrl(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T t) {
                        if (listener != null) {
                            // The shown object is cast to the feed-ad type so its interaction type
                            // and button text can be reported; the listener then gets a second
                            // onAdShow with the raw object.
                            TTNativeAd ad = (TTFeedAd) t;
                            listener.onAdShow(ad.getInteractionType(), ad.getButtonText());

                            listener.onAdShow(t);
                        }
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
    }

    @Override
    public void onRewardComplete(AdRequest request, AdListeners.AdCallback callback) {
        // An invalid activity answers with the debug-ignore flag and creates no loader.
        if (request.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        String url = request.getUrl();
        String tag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + request.getUrl();
        // The size and the orientation rule match onRewardReady: 1080 by 1920, vertical when
        // isCancelOnTouch() is true.
        SplashAdConfig adConfig = new SplashAdConfig.Builder()

                .adCode(url)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getAppId())
                .orientation(request.isCancelOnTouch() ? SplashAdConfig.VIDEO_ORIENTATION_VERTICAL :
                        SplashAdConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardAdLoader rewardAdLoader;
        // Full-screen requests use createDrawAd and the others use createDrawAlt.
        if (request.isFullScreen()) {
            rewardAdLoader = AdManager2.getAdFactory().createDrawAd(adConfig, request.getActivity());
        } else {
            rewardAdLoader = AdManager2.getAdFactory().createDrawAlt(adConfig, request.getActivity());
        }
        if (rewardAdLoader == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        AdTracker rl = new AdTracker() {
            @Override
            public void onLoadSuccess(String adCodeId) {
                super.onLoadSuccess(adCodeId);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    // The reward-verified event is forwarded as its own callback, separate from
                    // onResponse.
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onPlayError(int code, String message) {
                // Playback errors report the debug-ignore flag without any retry; only load
                // errors, handled below, can retry.
                super.onPlayError(code, message);
                if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 失败时退回非全屏重试
                if (request.isDismissible()) {
                    // withFullScreen(null, null) resets the full-screen setting before the
                    // recursive call, which then builds the loader from the current state of the
                    // same request.
                    request.withFullScreen(null, null);
                    onRewardComplete(request, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }
        };
        // The request's isResultEnabled() flag is passed to the loader together with the tracker.
        rewardAdLoader.loadRewardAd(rl, request.isResultEnabled());
    }

    @Override
    public void onRewardVerify2(AdRequest request, AdListeners.RewardEventListener listener) {
        ViewGroup container = request.getContainer();
        // Content ads render into the container, so a missing container is reported as a 404
        // error.
        if (request.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The request's source id and timeout in milliseconds go to the manager; only show and
        // error events are forwarded to the listener.
        app.core.ads.manager.AdManager2.loadCpuAd(request.getActivity(), container, request.getSourceId(),
                request.getTimeoutMs(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        bindRewardView(request.getContainer());
    }

    /** The interstitial ad, under the name most callers use. */
    @Override
    public void showAd(AdRequest request, AdListeners.AdErrorListener listener) {
        // The same request and listener go to loadRewardAd, so the listener sees exactly the
        // interstitial callbacks described there.
        loadRewardAd(request, listener);
    }

    private static int toInt(String value) {
        // Any unparsable input becomes 0; for example, "12" gives 12, while "1.5", "", and null
        // all give 0, because Integer.parseInt throws NumberFormatException for each of them.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A reward video: the video loader, the reward ad, or the draw-style reward loader, as the request asks. */
    @Override
    public void showRewardAd(AdRequest request, AdListeners.AdCallback callback) {
        // useVideoLoader is checked first, so if it and useRewardAd are both true, the
        // video-loader path is taken; with neither true, the draw-style loader is used.
        if (request.useVideoLoader()) {
            onRewardClose(request, callback);
        } else {
            if (request.useRewardAd()) {
                onRewardReady(request, callback);
            } else {
                onRewardComplete(request, callback);
            }
        }
    }
}
