// Stand-in for the Sigmob ad SDK (not served): a reward video: loads at once; played, rewarded, then closed.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindBaseAd;

import java.util.Map;

public class WindRewardVideoAd extends WindBaseAd {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener l) { listener = l; }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            listener.onRewardAdPreLoadSuccess(pid());
            listener.onRewardAdLoadSuccess(pid());
        });
    }

    public void show(Map<String, String> options) {
        MAIN.post(() -> {
            ready = false;
            listener.onRewardAdPlayStart(pid());
            listener.onRewardAdPlayEnd(pid());
            listener.onRewardAdRewarded(new WindRewardInfo(true), pid());
            listener.onRewardAdClosed(pid());
        });
    }
}
