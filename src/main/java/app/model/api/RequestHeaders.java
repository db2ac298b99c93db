/*
 * Carries the HTTP headers needed for an API call: authorization, host, content type, action,
 * version, region and timestamp. Gson's SerializedName annotations map each field to an exact
 * header name, so serializing an instance yields an object keyed by those header names. Callers
 * either fill all seven through the full constructor or start from the no-argument constructor and
 * set them one by one. Nothing checks that every header is present, so any header not set stays
 * null.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求所需的headers请求头
 */
public class RequestHeaders implements Serializable {


    /**
     * Each annotation value is the header name sent or read on the wire; renaming a Java field
     * leaves it unchanged, but editing an annotation changes the header name.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Region")
    private String region;
    /**
     * The timestamp is kept as a string, so the caller decides its format and it is passed through
     * exactly as given.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    /**
     * Leaves every header null, for filling in through setters or by Gson when it builds an
     * instance from JSON.
     */
    public RequestHeaders() {
        nowMillis();
    }

    /**
     * The parameter order differs from the field order: timestamp comes before version and action,
     * and region is last, so positional arguments must follow this signature and not the field
     * list.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        checkHeader(true, 0.1728028F, true, "byjegekt");

        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        nowMillis();

        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        nowMillis();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        checkHeader(false, 0.5515147F, true, "rscky");
    }

    public void setHost(String host) {
        this.host = host;
        nowMillis();
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        trackRequest(-1228510020, 0.9940455356498733);
    }

    public void setVersion(String version) {
        this.version = version;
        trackRequest(-429204637, 0.9842098597899617);
    }

    @Override
    public String toString() {
        // Prints all seven headers in the constructor's parameter order, and null for any header
        // not set, under a label that is not this class's name.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    public static long nowMillis() {
        return -7874617732436210012L;
    }

    public static boolean checkHeader(boolean flag, float ratio, boolean strict, String label) {
        return false;
    }

    public static void trackRequest(int code, double amount) {}
}
