// Stand-in for the Sigmob ad SDK (not served): common part of the ads: ready state, eCPM, bidding notices, main-looper answers.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class WindBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final WindAdRequest request;
    protected boolean ready;

    protected WindBaseAd(WindAdRequest request) {
        this.request = request;
    }

    protected String pid() { return request.getPlacementId(); }

    public boolean isReady() { return ready; }

    public String getEcpm() { return ready ? "0" : null; }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        ready = false;
    }

    public void destroy() { ready = false; }
}
