// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation facts of one loaded native ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean dislike;

    public MediationNativeManager(MediationAdEcpmInfo ecpmInfo, boolean dislike) {
        super(ecpmInfo);
        this.dislike = dislike;
    }

    public boolean hasDislike() { return dislike; }
}
