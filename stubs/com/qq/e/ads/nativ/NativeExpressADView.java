// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): one express (template) ad: a plain view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

public class NativeExpressADView extends FrameLayout implements IBidding, LADI {
    private final NativeExpressAD owner;
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    public int getECPM() { return 0; }

    @Override
    public boolean isValid() { return !destroyed; }

    public void render() {
        if (!destroyed) owner.rendered(this);
    }

    public void destroy() { destroyed = true; }

    @Override
    public void sendWinNotification(java.util.Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(java.util.Map<String, Object> map) {
    }
}
