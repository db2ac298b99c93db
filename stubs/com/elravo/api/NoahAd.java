// Stand-in for the Noah ad SDK (com.elravo, not served): common part of the ads: price, win notice, main-looper answers.
package com.elravo.api;

import android.os.Handler;
import android.os.Looper;

public abstract class NoahAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String unitId;
    protected boolean destroyed;
    private int winPrice = -1;

    protected NoahAd(String unitId) {
        this.unitId = unitId;
    }

    public double getPrice() { return 0; }

    public void sendWinNotification(int price) { winPrice = price; }

    public void destroy() { destroyed = true; }
}
