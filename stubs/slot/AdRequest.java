// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): the media a vendor SDK is brought up with.
package slot;

public class AdRequest {
    private String mediaId;
    private boolean supportDeepLink;

    public String getMediaId() { return mediaId; }

    public static class AdRequestBuilder {
        private final AdRequest r = new AdRequest();

        public AdRequestBuilder setMediaId(String v) { r.mediaId = v; return this; }

        public AdRequestBuilder setSupportDeepLink(boolean v) { r.supportDeepLink = v; return this; }

        public AdRequest build() { return r; }
    }
}
