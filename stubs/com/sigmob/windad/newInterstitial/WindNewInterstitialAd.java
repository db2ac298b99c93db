// Stand-in for the Sigmob ad SDK (not served): a new interstitial: loads at once; shown, then closed.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindBaseAd;

import java.util.Map;

public class WindNewInterstitialAd extends WindBaseAd {
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener l) { listener = l; }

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
            listener.onInterstitialAdShow(pid());
            listener.onInterstitialAdClosed(pid());
        });
    }
}
