package ads.callback;

import app.ads4.RewardAdLoader;

/**
 * A RewardAdLoader listener with empty events; onLoadSuccess is told the ad code when the reward
 * result comes (the ad is over), onPlayError when the video fails to play.
 */
public class AdTracker implements RewardAdLoader.RewardAdListener {

    public void onLoadSuccess(String adCodeId) {
    }

    public void onPlayError(int code, String message) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdShow(String adCodeId) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardResult(int type, String data) {
        onLoadSuccess(data);
    }

    @Override
    public void onVideoError(String msg) {
        onPlayError(-1, msg);
    }
}
