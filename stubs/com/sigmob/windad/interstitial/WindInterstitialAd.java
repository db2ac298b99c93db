// Stand-in for the Sigmob ad SDK (not served): an interstitial (full video): loads at once; played, then closed.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindBaseAd;

import java.util.Map;

public class WindInterstitialAd extends WindBaseAd {
    private WindInterstitialAdListener listener;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        super(request);
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener l) { listener = l; }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            listener.onInterstitialAdPreLoadSuccess(pid());
            listener.onInterstitialAdLoadSuccess(pid());
        });
    }

    public void show(Map<String, String> options) {
        MAIN.post(() -> {
            ready = false;
            listener.onInterstitialAdPlayStart(pid());
            listener.onInterstitialAdPlayEnd(pid());
            listener.onInterstitialAdClosed(pid());
        });
    }
}
