// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): server-side reward check options.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    private String userId;
    private String customData;

    public String getUserId() { return userId; }

    public static class Builder {
        private final ServerSideVerificationOptions o = new ServerSideVerificationOptions();

        public Builder setUserId(String v) { o.userId = v; return this; }

        public Builder setCustomData(String v) { o.customData = v; return this; }

        public ServerSideVerificationOptions build() { return o; }
    }
}
