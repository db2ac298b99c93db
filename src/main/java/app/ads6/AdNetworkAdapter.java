/*
 * Adapts a full-screen video ad to the AdDisplayer interface. The constructor passes its config,
 * request and activity to FullScreenVideoAdapter with a false flag. setAdListener hands the
 * parent's showSplash a SplashAdListener that forwards events to the caller's AdDisplayListener.
 * The platform tag, format and source are fixed values.
 */
package app.ads6;

import android.app.Activity;

import app.ads4.AdDisplayer;
import app.ads4.SplashAd;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;
import app.codec2.StringFogDecoder;

/**
 * 网络广告适配器 - 处理全屏视频广告的展示和事件监听
 * 实现AdDisplayer接口
 */
public class AdNetworkAdapter extends FullScreenVideoAdapter implements AdDisplayer {

    public AdNetworkAdapter(SplashAdConfig splashConfig, AdRequestInfo requestInfo, Activity activityContext) {
        super(splashConfig, requestInfo, activityContext, false);
    }

    /**
     * 事件桥接方法 - 将内部回调转换为统一监听器调用
     */
    @Override
    public void setAdListener(final AdDisplayer.AdDisplayListener listener) {
        // Each event is null-checked. onAdShow drops its message, onAdClose maps to onDismiss, and
        // onSkip is not forwarded.
        super.showSplash(new SplashAd.SplashAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String message) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    // 委托错误处理给外部监听器
                    listener.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onAdClose(String message) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkip() {}
        });
    }

    @Override
    public String getPlatformTag() {
        return StringFogDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Every instance returns these same constant values.
     */
    @Override
    public int getAdFormat() {
        return 2;
    }

    @Override
    public int getAdSource() {
        return 3;
    }
}
