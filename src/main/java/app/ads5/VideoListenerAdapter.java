package app.ads5;

import app.ads4.RewardAd;

/**
 * Base of a reward ad's listener that takes the verified reward as the completion of the video;
 * every event does nothing unless overridden.
 */
public abstract class VideoListenerAdapter implements RewardAd.RewardAdListener {

    /** The reward is verified; the id of the ad that played. */
    public void onComplete(String logId) {
    }

    @Override
    public void onAdShow(String logId) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify(String logId) {
        onComplete(logId);
    }
}
