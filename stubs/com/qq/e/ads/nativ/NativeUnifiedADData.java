// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): one self-rendered native ad; binding its views reports shown.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData extends GdtAd {
    NativeUnifiedADData(String posId) {
        super(posId);
        loaded = true;
    }

    public String getTitle() { return "Ad"; }

    public String getDesc() { return ""; }

    public String getIconUrl() { return null; }

    public String getImgUrl() { return null; }

    public String getButtonText() { return null; }

    public int getPictureWidth() { return 0; }

    public int getPictureHeight() { return 0; }

    public boolean isAppAd() { return false; }

    private NativeADEventListener eventListener;

    public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        MAIN.post(() -> {
            if (eventListener != null) eventListener.onADExposed();
        });
        if (clickViews == null) return;
        for (View v : clickViews) v.setOnClickListener(view -> {
            if (eventListener != null) eventListener.onADClicked();
        });
    }
}
