// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): a loaded full-screen video: shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationCustomBaseLoader loader;
    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(MediationCustomBaseLoader loader, MediationAdEcpmInfo info) {
        this.loader = loader;
        this.manager = new MediationFullScreenManager(info);
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void showFullScreenVideoAd(Activity activity) {
        manager.markShown();
        if (loader != null) {
            MediationWaterfall.listen(loader, (event, args) -> dispatch(event));
            try {
                loader.getClass().getMethod("showAd", Activity.class).invoke(loader, activity);
            } catch (Exception e) {
                dispatch("close");
            }
            return;
        }
        MediationWaterfall.MAIN.post(() -> {
            dispatch("show");
            dispatch("complete");
            dispatch("close");
        });
    }

    private void dispatch(String event) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        switch (event) {
            case "show": l.onAdShow(); break;
            case "click": l.onAdVideoBarClick(); break;
            case "close": manager.destroy(); l.onAdClose(); break;
            case "complete": l.onVideoComplete(); break;
            case "skip": l.onSkippedVideo(); break;
            default:
        }
    }
}
