package ads.callback;

import app.ads4.RewardAd;

/**
 * A RewardAd listener with empty events; onLoadSuccess is told the ad code once the reward is
 * verified.
 */
public class RewardVideoCallback implements RewardAd.RewardAdListener {

    public void onLoadSuccess(String adCodeId) {
    }

    @Override
    public void onAdShow(String adCodeId) {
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
    public void onRewardVerify(String adCodeId) {
        onLoadSuccess(adCodeId);
    }
}
