/*
 * Forwards reward-video ad results: onResponse hands the success flag and message unchanged to the
 * wrapped RewardVideoHandler's onRewardVideoResult, which decides what they mean.
 */
package app.ad;

import app.adapi.AdListeners;
import app.newcomer.reward.RewardVideoHandler;

public final class RewardVideoInnerListener implements AdListeners.AdCallback {

    public final RewardVideoHandler rewardVideoHandler;

    public RewardVideoInnerListener(RewardVideoHandler w) {
        this.rewardVideoHandler = w;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        rewardVideoHandler.onRewardVideoResult(success, msg);
    }

}
