// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation facts of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(MediationAdEcpmInfo ecpmInfo) {
        super(ecpmInfo);
    }
}
