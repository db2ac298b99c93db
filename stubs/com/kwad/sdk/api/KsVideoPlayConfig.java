// Stand-in for the Kuaishou (KS) ad SDK (not served): video play options.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean showLandscape;
    private boolean videoSoundEnable = true;

    public boolean isShowLandscape() { return showLandscape; }

    public boolean isVideoSoundEnable() { return videoSoundEnable; }

    public static class Builder {
        private final KsVideoPlayConfig c = new KsVideoPlayConfig();

        public Builder showLandscape(boolean v) { c.showLandscape = v; return this; }

        public Builder videoSoundEnable(boolean v) { c.videoSoundEnable = v; return this; }

        public KsVideoPlayConfig build() { return c; }
    }
}
