// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): a loaded reward video: shown, then reward verified, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private final MediationCustomBaseLoader loader;
    private final MediationRewardManager manager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot, MediationCustomBaseLoader loader, MediationAdEcpmInfo info) {
        this.slot = slot;
        this.loader = loader;
        this.manager = new MediationRewardManager(info);
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) {
    }

    public void showRewardVideoAd(Activity activity) {
        manager.markShown();
        if (loader != null) {
            MediationWaterfall.listen(loader, (event, args) -> dispatch(event, args));
            try {
                loader.getClass().getMethod("showAd", Activity.class).invoke(loader, activity);
            } catch (Exception e) {
                dispatch("error");
            }
            return;
        }
        MediationWaterfall.MAIN.post(() -> {
            dispatch("show");
            dispatch("complete");
            int amount = slot != null ? slot.getRewardAmount() : 0;
            String name = slot != null ? slot.getRewardName() : null;
            if (listener != null) listener.onRewardVerify(true, amount, name, 0, null);
            if (listener != null) listener.onRewardArrived(true, 0, new Bundle());
            dispatch("close");
        });
    }

    private void dispatch(String event, Object... args) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        switch (event) {
            case "show": l.onAdShow(); break;
            case "click": l.onAdVideoBarClick(); break;
            case "close": manager.destroy(); l.onAdClose(); break;
            case "complete": l.onVideoComplete(); break;
            case "skip": l.onSkippedVideo(); break;
            case "error": l.onVideoError(); break;
            case "reward":
                MediationRewardItem item = (MediationRewardItem) args[0];
                l.onRewardVerify(item.rewardVerify(), (int) item.getAmount(), item.getRewardName(), 0, null);
                Bundle extra = new Bundle();
                extra.putString("reward_name", item.getRewardName());
                extra.putFloat("reward_amount", item.getAmount());
                l.onRewardArrived(item.rewardVerify(), 0, extra);
                break;
            default:
        }
    }
}
