/*
 * Adapts the ad callback to the reward activity: each onResponse passes its success flag and
 * message unchanged to onRewardResult on the held RewardActivity.
 */
package app.ad;

import app.adapi.AdListeners;
import app.core.newcomer.reward.RewardActivity;

public final class AdContainer implements AdListeners.AdCallback {

    public final RewardActivity rewardPageHandler;

    public AdContainer(RewardActivity s) {
        this.rewardPageHandler = s;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        rewardPageHandler.onRewardResult(success, msg);
    }

}
