/*
 * Bridges the ad error listener to the reward activity, passing each onFinish retry flag straight
 * to its onRetry method unchecked.
 */
package app.ad;

import app.adapi.AdListeners;
import app.core.newcomer.reward.RewardActivity;

public final class InterstitialListener implements AdListeners.AdErrorListener {

    public final RewardActivity rewardPageHandler;

    public InterstitialListener(RewardActivity s) {
        this.rewardPageHandler = s;
    }

    @Override
    public final void onFinish(boolean retry) {
        rewardPageHandler.onRetry(retry);
    }

}
