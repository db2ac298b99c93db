// Stand-in for the Huawei PPS (openalliance) ad SDK (not served): splash settings; a slot with ad ids is available.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    private int sloganDefTime;

    public static HiAdSplash getInstance(Context context) { return INSTANCE; }

    public void setSloganDefTime(int millis) { sloganDefTime = millis; }

    public boolean isAvailable(AdSlotParam param) {
        return param != null && param.getAdIds() != null && !param.getAdIds().isEmpty();
    }
}
