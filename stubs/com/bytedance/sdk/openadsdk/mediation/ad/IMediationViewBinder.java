// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): ids of the views a native ad is bound to.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
    int getLayoutId();
}
