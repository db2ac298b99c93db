package app.ad;

import app.adapi.AdListeners;
import app.newcomer.reward.RewardPageHandler;

/**
 * Passes the retry flag from the ad's finish callback to the reward page handler.
 */
public final class InterstitialListener implements AdListeners.AdErrorListener {

    public final RewardPageHandler rewardPageHandler;

    public InterstitialListener(RewardPageHandler s) {
        this.rewardPageHandler = s;
    }

    @Override
    public final void onFinish(boolean retry) {
        rewardPageHandler.onRetry(retry);
    }

}
