// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the mediation facts of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    protected final MediationAdEcpmInfo ecpmInfo;
    protected boolean ready = true;
    protected boolean shown;

    public MediationBaseManager(MediationAdEcpmInfo ecpmInfo) {
        this.ecpmInfo = ecpmInfo;
    }

    public boolean isReady() { return ready; }

    public MediationAdEcpmInfo getBestEcpm() { return ecpmInfo; }

    public List<MediationAdEcpmInfo> getCacheList() { return Collections.singletonList(ecpmInfo); }

    public MediationAdEcpmInfo getShowEcpm() { return shown ? ecpmInfo : null; }

    public void markShown() { shown = true; }

    public void destroy() { ready = false; }
}
