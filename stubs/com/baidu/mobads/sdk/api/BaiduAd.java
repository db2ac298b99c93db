// Stand-in for the Baidu Mobads ad SDK (not served): common part of the ads: eCPM level, bidding notices, main-looper answers.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

public abstract class BaiduAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected boolean loaded;
    protected boolean destroyed;

    public String getECPMLevel() { return loaded ? "0" : ""; }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
        destroyed = true;
    }

    public void destroy() { destroyed = true; }
}
