package ads.callback;

import app.ads5.VideoListenerAdapter;

/**
 * The reward ad listener of app.ads5.VideoListenerAdapter under the name the mediation adapter
 * uses: onLoadSuccess is told the ad code once the reward is verified.
 */
public class RewardVideoCallback extends VideoListenerAdapter {

    public void onLoadSuccess(String adCodeId) {
    }

    @Override
    public void onComplete(String logId) {
        onLoadSuccess(logId);
    }
}
