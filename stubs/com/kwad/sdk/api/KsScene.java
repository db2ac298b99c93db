// Stand-in for the Kuaishou (KS) ad SDK (not served): an ad request.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private long posId;
    private int adNum = 1;
    private int width;
    private Map<String, String> rewardCallbackExtraData;
    private String bidResponse;

    public long getPosId() { return posId; }

    public int getAdNum() { return adNum; }

    public static class Builder {
        private final KsScene s = new KsScene();

        public Builder(long posId) { s.posId = posId; }

        public Builder adNum(int v) { s.adNum = v; return this; }

        public Builder width(int v) { s.width = v; return this; }

        public Builder setBidResponse(String v) { s.bidResponse = v; return this; }

        public Builder rewardCallbackExtraData(Map<String, String> v) { s.rewardCallbackExtraData = v; return this; }

        public KsScene build() { return s; }
    }
}
