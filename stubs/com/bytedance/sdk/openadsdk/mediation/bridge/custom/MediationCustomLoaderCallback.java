// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): how a custom ADN loader reports back to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import java.util.List;

public interface MediationCustomLoaderCallback {
    void onLoadSuccess(double price, List<?> ads);

    void onLoadFail(int code, String msg);

    void onEvent(String event, Object... args);
}
