// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the custom ADN slot a request goes to.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;
    private final int biddingType;

    public MediationCustomServiceConfig(String slotId, int biddingType) {
        this.slotId = slotId;
        this.biddingType = biddingType;
    }

    public String getADNNetworkSlotId() { return slotId; }

    public int getBiddingType() { return biddingType; }
}
