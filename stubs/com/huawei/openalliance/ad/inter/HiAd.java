// Stand-in for the Huawei PPS (openalliance) ad SDK (not served): SDK entry.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();
    private boolean userInfo;
    private int activateStyle;
    private boolean installedNotify;

    public static IHiAd getInstance(Context context) { return INSTANCE; }

    @Override
    public void initLog(boolean enable, int level) {
    }

    @Override
    public void setAppInstalledNotify(boolean notify) { installedNotify = notify; }

    @Override
    public void setAppActivateStyle(int style) { activateStyle = style; }

    @Override
    public void enableUserInfo(boolean enable) { userInfo = enable; }
}
