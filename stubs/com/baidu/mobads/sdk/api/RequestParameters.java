// Stand-in for the Baidu Mobads ad SDK (not served): an ad request.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private int downloadAppConfirmPolicy;
    private int width;
    private int height;
    private final Map<String, String> extras = new HashMap<>();
    private final Map<String, String> custExt = new HashMap<>();

    public Map<String, String> getExtras() { return extras; }

    public int getWidth() { return width; }

    public static class Builder {
        private final RequestParameters p = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int v) { p.downloadAppConfirmPolicy = v; return this; }

        public Builder setWidth(int v) { p.width = v; return this; }

        public Builder setHeight(int v) { p.height = v; return this; }

        public Builder addExtra(String key, String value) { p.extras.put(key, value); return this; }

        public Builder addCustExt(String key, String value) { p.custExt.put(key, value); return this; }

        public RequestParameters build() { return p; }
    }
}
