// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): one self-rendered native ad.
package com.qq.e.ads.nativ;

import com.qq.e.ads.GdtAd;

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
}
