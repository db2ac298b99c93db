/*
 * Takes a listener, renders a native ad, and binds the host's views through
 * registerViewForInteraction. That call passes the click, creative and close view lists together
 * with a TTNativeAd interaction listener and an IMediationViewBinder. onAdShow is generic, so the
 * shown ad object arrives in whatever type the implementation passes.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 原生广告
 */
public interface NativeAd2 {
    interface NativeAdListener {
        @MainThread
        <T> void onAdShow(T expressAd);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    /**
     * 渲染广告
     */
    void render();

    /**
     * 设置广告回调
     */
    void setListener(NativeAdListener listener);

    /**
     * 广告准备
     */
    void registerViewForInteraction(Activity act, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> closeView, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);
}
