/*
 * Ties the ad error listener to the newcomer reward dialog: each onFinish dismisses it without a
 * reward, passing the retry flag through.
 */
package app.ad;

import app.adapi.AdListeners;
import app.newcomer.reward.NewcomerRewardDialog;

public final class SplashListener implements AdListeners.AdErrorListener {

    public final NewcomerRewardDialog dialog;

    public SplashListener(NewcomerRewardDialog w) {
        this.dialog = w;
    }

    @Override
    public final void onFinish(boolean retry) {
        dialog.dismissWithoutReward(retry);
    }

}
