// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): video play options.
package com.qq.e.ads.cfg;

public class VideoOption {
    private int autoPlayPolicy;
    private boolean autoPlayMuted = true;
    private boolean detailPageMuted;
    private boolean enableDetailPage = true;
    private boolean enableUserControl;

    public static class Builder {
        private final VideoOption o = new VideoOption();

        public Builder setAutoPlayPolicy(int v) { o.autoPlayPolicy = v; return this; }

        public Builder setAutoPlayMuted(boolean v) { o.autoPlayMuted = v; return this; }

        public Builder setDetailPageMuted(boolean v) { o.detailPageMuted = v; return this; }

        public Builder setEnableDetailPage(boolean v) { o.enableDetailPage = v; return this; }

        public Builder setEnableUserControl(boolean v) { o.enableUserControl = v; return this; }

        public VideoOption build() { return o; }
    }
}
