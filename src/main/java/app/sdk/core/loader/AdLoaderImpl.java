/*
 * Connects the SDK's ad-loader interface to AdManager2, MessageHelper and an ad factory. Most
 * methods pass their arguments straight on and wrap the caller's callback in a listener that
 * checks for null and relays each event. The AdConfig-based methods first check
 * config.isInvalid(). If the config is invalid, they report onResponse(false, null) and send no
 * request. loadVideo(AdConfig, ...) picks the mix, fullscreen or rewarded path. cacheAd and
 * isAdCached pick a MessageHelper call from an integer type code. The class holds no state except
 * TAG.
 */
package app.sdk.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.core.ads.manager.AdManager2;

import app.sdk.core.net.model.AdCacheInfo;

import app.ads3.QfqVideoAdapter;
import app.ads3.QfqVideoListener;
import app.ads3.QfqVideoHandler;

import app.codec3.StringDecoder;

import app.ads4.VideoAdLoader;
import app.ads4.InterstitialAdSource;

import app.ads5.AdListenerAdapter;
import app.ads5.AdRequestBuilder;
import app.ads5.VideoAdListener;
import app.ads5.VideoShowListener;
import app.ads5.AdUtils;

import app.util9.MessageHelper;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Apart from TAG there are no fields, and each call builds its own listener. Overlapping requests
 * therefore share no callback state.
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * The simple class name, used as the log tag when loadMixVideo gets no loader.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Calls onFinish(isFinish) only when callback is non-null, and code never reaches the
     * callback. The two helpers below have the same body.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean isFinish, String code) {
        if (callback != null) {
            callback.onFinish(isFinish);
        }
    }

    public static void finishVideoCallback(QfqVideoCallback callback, boolean isFinish, String code) {
        if (callback != null) {
            callback.onFinish(isFinish);
        }
    }

    public static void deliverVideoFinish(QfqVideoCallback callback, boolean isFinish, String code) {
        if (callback != null) {
            callback.onFinish(isFinish);
        }
    }

    @Override
    public void cacheAd(Activity act, int cacheAdType, String code) {
        // Any Throwable from the helpers is caught here, including Errors. A failed cache request
        // never reaches the caller.
        try {
            // Types 0, 1 and 3 to 6 each pick one helper. Type 2 and any other value match no
            // case, so the call does nothing.
            switch (cacheAdType) {
                case 0:
                    MessageHelper.sendMessage(act, code);
                    break;
                case 1:
                    MessageHelper.postMessage(act, code);
                    break;
                case 3:
                    MessageHelper.sendAsync(act, code);
                    break;
                case 4:
                    MessageHelper.sendPriorityMessage(act, code);
                    break;
                case 5:
                    MessageHelper.dispatchMessage(act, code);
                    break;
                case 6:
                    MessageHelper.sendLater(act, code);
                    break;
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + t;
        }
    }

    @Override
    public void cacheMixVideo(Activity act, String code, String code2) {
        // Makes the same helper calls that cacheAd uses for type 5 and then type 4: code2 first,
        // then code. Unlike cacheAd, there is no try block here, so exceptions reach the caller.
        MessageHelper.dispatchMessage(act, code2);
        MessageHelper.sendPriorityMessage(act, code);
    }

    @Override
    public void loadNativeFeed(final Activity act, int idx, ViewGroup container, String code, final QfqFeedCallback callback) {
        // Equivalent to calling the sized overload with w = 0 and h = 0.
        loadNativeFeed(act, idx, container, 0, 0, code, callback);
    }

    @Override
    public void loadNativeFeed(Activity act, int idx, ViewGroup container, int w, int h, String code, final QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithSize(act, idx, container, w, h, code, callback);
    }

    @Override
    public void loadFeed(Activity act, ViewGroup container, String code) {
        // A null callback is allowed, because the adapter in the four-argument overload checks
        // callback before each relay.
        loadFeed(act, container, code, null);
    }

    @Override
    public void loadFeed(Activity act, ViewGroup container, int idx, String code, final QfqFeedCallback callback) {
        // idx is not passed to AdManager2, so this call behaves like the overload without idx.
        AdManager2.showNativeAdByCode(act, container, code, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity act, ViewGroup container, String code, final QfqFeedCallback callback) {
        AdManager2.showNativeAdByCode(act, container, code, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void loadInteraction(Activity act, int idx, String code, final QfqInteractionCallback callback) {
        // The caller sees only two events: show, and a single onFinish when the ad ends.
        AdManager2.loadInteractionAd(act, idx, code, true, new InterstitialAdSource.AdDisplayListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Clicks are not passed on to callback.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            // An error ends the flow just as a dismissal does. The caller gets onFinish with no
            // error code or message.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadVideo(Activity act, int idx, String code, final QfqVideoCallback callback) {
        // QfqVideoHandler wraps callback here. The two dialog overloads below wrap it in
        // QfqVideoAdapter and QfqVideoListener instead.
        AdManager2.showRewardAd(act, idx, code, new QfqVideoHandler(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity act, int idx, String code, String desc1, int awardNum, String awardUnit, final QfqVideoCallback callback) {
        AdManager2.showDialogAdWithLabel(act, idx, code, desc1, awardNum, awardUnit, new QfqVideoAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity act, int idx, String code, String btnText, String closeText, final QfqVideoCallback callback) {
        AdManager2.showCustomDialog(act, idx, code, btnText, closeText, new QfqVideoListener(callback));
    }

    @Override
    public void loadVideo(Activity act, int idx, String code, final QfqVideoCallback2 callback) {
        // A show becomes onAdShow and the response's success flag becomes onFinish. The placement
        // code passed to onResponse is dropped.
        AdManager2.showRewardAd(act, idx, code, new VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.register(this);
            }
        });
    }

    @Override
    public void loadSplash(Activity act, ViewGroup container, String code, QfqSplashGoCallback goCallback) {
        AdManager2.showSplashAd(act, container, code, goCallback);
    }

    @Override
    public boolean isAdCached(Activity act, int cacheAdType, String code) {
        // Types 0, 1 and 3 to 6 return the helper's answer. Type 2, unknown types and any caught
        // Throwable all fall through to false.
        try {
            switch (cacheAdType) {
                case 0:
                    return MessageHelper.isMessagePending(act, code);
                case 1:
                    return MessageHelper.isBlocked(act, code);
                case 3:
                    return MessageHelper.isSubscribed(act, code);
                case 4:
                    return MessageHelper.hasSubscriber(act, code);
                case 5:
                    return MessageHelper.hasActiveSubscription(act, code);
                case 6:
                    return MessageHelper.isMessageQueued(act, code);
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + t;
        }
        return false;
    }

    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config fails at once with onResponse(false, null) and no request is built.
        // loadInteractionFullAd, loadFullscreenVideo, loadMixVideo and
        // loadVideoWithDialog(AdConfig) open with the same check.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Builds the request from config. Show, skip and response events are each relayed
        // one-to-one to callback.
        AdManager2.loadVideoAd(config.getActivity(), new AdRequestBuilder()
                .setPlacementId(config.getAdCode())
                .setVertical(config.isVertical())
                .setClosable(config.isAutoCache())
                .setMute(config.isAutoBackup()), new VideoShowListener() {
            @Override
            public void onVideoShow(String placementId) {
                if (callback != null) {
                    callback.onVideoShow(placementId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String placementId) {
                if (callback != null) {
                    callback.onResponse(success, placementId);
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // callback goes to AdManager2 as it is. Its events come from there, without the
        // null-checking wrapper the other methods add.
        AdManager2.showInteractionAd(config.getActivity(), new AdRequestBuilder()
                        .setPlacementId(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setClosable(config.isAutoCache())
                        .setMute(config.isAutoBackup())
                , callback);
    }

    @Override
    public void loadMobadCpuAd(Activity act, ViewGroup container, String code, final QfqCpuAdCallback callback) {
        AdManager2.loadCpuAdSimple(act, container, code, callback);
    }

    /**
     * Same flow as loadRewardedVideo, but it goes through showRewardVideo instead of loadVideoAd.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //是否竖向视频
        AdManager2.showRewardVideo(config.getActivity(), new AdRequestBuilder()
                .setPlacementId(config.getAdCode())
                .setVertical(config.isVertical())
                .setClosable(config.isAutoCache())
                .setMute(config.isAutoBackup()), new VideoShowListener() {
            @Override
            public void onVideoShow(String placementId) {
                if (callback != null) {
                    callback.onVideoShow(placementId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String placementId) {
                if (callback != null) {
                    callback.onResponse(success, placementId);
                }
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        // The loader is built from both ad codes in config. The factory's result is checked for
        // null before use.
        VideoAdLoader loader = app.ads4.AdManager2.getAdFactory().createVideoLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (loader != null) {
            // The listener turns loader events into callback calls. config.isAutoCache() is passed
            // as loadAd's second argument, after the listener.
            loader.loadAd(new VideoAdLoader.VideoAdListener() {
                @Override
                public void onAdShow(String s) {
                    if (callback != null) {
                        callback.onVideoShow(s);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onAdClose(AdCacheInfo adCacheInfo) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                    if (callback != null) {
                        // A close counts as success. It is reported with the real shown ad code
                        // taken from adCacheInfo, not with the requested code.
                        callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors lose their code and message, and the caller sees only a failed
                    // response with a null code.
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        // A click becomes onAdVideoBarClick.
                        callback.onAdVideoBarClick();
                    }
                }
            }, config.isAutoCache());
        } else {
            // With no loader, an error is logged under TAG and the caller gets onResponse(false,
            // null), just as for an invalid config.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        //看视频等弹框
        VideoShowListener listener = new VideoShowListener() {
            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String code) {
                if (callback != null) {
                    callback.onResponse(success, code);
                }
            }
        };

        // Dialog type 1 uses the labelled dialog with preDesc, number and unit. Every other value,
        // 0 included, uses the custom dialog with text1 and text2. Both dialogs share the one
        // listener built above.
        if (config.getDialogType() == 1) {
            AdManager2.showDialogAdWithLabel(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit()
                    , listener);
        } else {
            AdManager2.showCustomDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The order of checks picks the path: mix comes before fullscreen, and fullscreen before
        // rewarded. For example, a config with both flags true goes to loadMixVideo. Each target
        // method does its own validity check.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else {
            if (config.isLoadFullScreenVideo()) {
                loadFullscreenVideo(config, callback);
            } else {
                loadRewardedVideo(config, callback);
            }
        }
    }
}
