package app.ads5;

import app.ads4.RewardAdLoader;

/**
 * Base of a reward video loader's listener that takes the close as the success of the video and a
 * playback error as a load error; every event does nothing unless overridden.
 */
public abstract class JsCallback implements RewardAdLoader.RewardAdListener {

    /** The video is over; the id of the ad that played. */
    public void onSuccess(String logId) {
    }

    public void onLoadError(int errorCode, String reason) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdShow(String sdkName) {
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
        onSuccess(data);
    }

    @Override
    public void onVideoError(String msg) {
        onLoadError(-1, msg);
    }
}
