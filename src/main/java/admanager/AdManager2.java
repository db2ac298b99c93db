package admanager;

import adcallback.AdListeners;

import ads.model.AdRequest;

import app.ads5.AdRequestBuilder;
import app.ads5.VideoShowListener;

/**
 * Reward videos for the chicken game: plays the request's placement through the app's ad manager
 * and reports show and result to the game's listener.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void loadRewardVideo(AdRequest request, final AdListeners.RewardVideoListener listener) {
        AdRequestBuilder builder = new AdRequestBuilder()
                .setPlacementId(request.getPlacementId())
                .setVertical(!request.isFullScreen());
        app.core.ads.manager.AdManager2.showRewardVideo(request.getActivity(), builder, new VideoShowListener() {
            @Override
            public void onVideoShow(String vid) {
                listener.onVideoShow(vid);
            }

            @Override
            public void onResponse(boolean success, String logId) {
                listener.onResponse(success, logId);
            }

            @Override
            public void onVideoSkip() {
                listener.onVideoSkip();
            }
        });
    }
}
