// Stand-in for the Kuaishou (KS) ad SDK (not served): native video play options.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private int videoAutoPlayType;

    public int getVideoAutoPlayType() { return videoAutoPlayType; }

    public static class Builder {
        private final KsAdVideoPlayConfig c = new KsAdVideoPlayConfig();

        public Builder videoAutoPlayType(int v) { c.videoAutoPlayType = v; return this; }

        public KsAdVideoPlayConfig build() { return c; }
    }
}
