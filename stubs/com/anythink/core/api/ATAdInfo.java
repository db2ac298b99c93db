// Stand-in for the TopOn (AnyThink) ad SDK (not served): facts of a filled ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String showId;
    private final String placementId;
    private final double ecpm;

    public ATAdInfo(String showId, String placementId, double ecpm) {
        this.showId = showId;
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    public double getEcpm() { return ecpm; }

    public String getShowId() { return showId; }

    public int getNetworkFirmId() { return 35; }

    public String getNetworkPlacementId() { return placementId; }

    public String getTopOnPlacementId() { return placementId; }
}
