// Stand-in for the maker's shared library vch.qqf.common (not served): the app's ad loader contract.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    void cacheAd(Activity act, int cacheAdType, String code);

    void cacheMixVideo(Activity act, String code, String code2);

    void loadNativeFeed(Activity act, int idx, ViewGroup container, String code, QfqFeedCallback callback);

    void loadNativeFeed(Activity act, int idx, ViewGroup container, int w, int h, String code, QfqFeedCallback callback);

    void loadFeed(Activity act, ViewGroup container, String code);

    void loadFeed(Activity act, ViewGroup container, int idx, String code, QfqFeedCallback callback);

    void loadFeed(Activity act, ViewGroup container, String code, QfqFeedCallback callback);

    void loadInteraction(Activity act, int idx, String code, QfqInteractionCallback callback);

    void loadVideo(Activity act, int idx, String code, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity act, int idx, String code, String desc1, int awardNum, String awardUnit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity act, int idx, String code, String btnText, String closeText, QfqVideoCallback callback);

    void loadVideo(Activity act, int idx, String code, QfqVideoCallback2 callback);

    void loadSplash(Activity act, ViewGroup container, String code, QfqSplashGoCallback goCallback);

    boolean isAdCached(Activity act, int cacheAdType, String code);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadMobadCpuAd(Activity act, ViewGroup container, String code, QfqCpuAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean isFinish);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isFinish);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String code, String logId);

        void onClick();

        void onClose();

        void onError();
    }
}
