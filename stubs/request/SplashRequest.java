// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): a splash request.
package request;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashRequest {
    private final String posId;
    private int timeout;
    private BackUrlInfo backUrlInfo;
    private int format;

    private SplashRequest(String posId) {
        this.posId = posId;
    }

    public static class SplashRequestBuilder {
        private final SplashRequest r;

        public SplashRequestBuilder(String posId) { r = new SplashRequest(posId); }

        public SplashRequestBuilder setTimeout(int v) { r.timeout = v; return this; }

        public SplashRequestBuilder setBackUrlInfo(BackUrlInfo v) { r.backUrlInfo = v; return this; }

        public SplashRequestBuilder setFormat(int v) { r.format = v; return this; }

        public SplashRequest build() { return r; }
    }
}
