// Stand-in for the Huawei PPS (openalliance) ad SDK (not served): splash events.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
