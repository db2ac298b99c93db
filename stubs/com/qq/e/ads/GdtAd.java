// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): common part of the ads: loaded state, eCPM, bidding notices, main-looper answers.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;

public abstract class GdtAd implements LADI, IBidding {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String posId;
    protected boolean loaded;
    protected boolean shown;
    protected boolean destroyed;
    private Map<String, Object> winNotice;

    protected GdtAd(String posId) {
        this.posId = posId;
    }

    @Override
    public boolean isValid() { return loaded && !shown && !destroyed; }

    @Override
    public int getECPM() { return loaded ? 0 : -1; }

    @Override
    public void sendWinNotification(Map<String, Object> map) { winNotice = map; }

    @Override
    public void sendLossNotification(Map<String, Object> map) { destroyed = true; }

    public void destroy() { destroyed = true; }
}
