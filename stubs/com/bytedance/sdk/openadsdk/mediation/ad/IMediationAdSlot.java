// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isMuted();

    float getVolume();

    String getRewardName();

    int getRewardAmount();

    Map<String, Object> getExtraObject();
}
