package adimpl;

import android.app.Activity;

import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.ads6.RewardVideoAdAdapter;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * A GroMore (CSJ) reward video offered as a RewardAd: loaded and played by the reward video
 * adapter, its events passed on.
 */
public class RewardAdAdapter implements RewardAd {

    private final RewardVideoAdAdapter loader;
    private final String adId;

    public RewardAdAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        loader = new RewardVideoAdAdapter(config, requestInfo, activity);
        adId = requestInfo.getAdId();
    }

    @Override
    public void loadAd(RewardAdListener listener, boolean isExpress) {
        loader.loadRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify(adId);
            }

            @Override
            public void onAdShow(String sdkName) {
                listener.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardResult(int type, String data) {
            }

            @Override
            public void onVideoError(String msg) {
                listener.onError(-1, msg);
            }
        }, isExpress);
    }

    @Override
    public void showAd(RewardAdListener listener) {
        loadAd(listener, true);
    }
}
