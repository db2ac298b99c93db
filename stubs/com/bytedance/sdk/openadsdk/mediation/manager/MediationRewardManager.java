// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation facts of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(MediationAdEcpmInfo ecpmInfo) {
        super(ecpmInfo);
    }
}
