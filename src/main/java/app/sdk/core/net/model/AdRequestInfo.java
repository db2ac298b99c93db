/*
 * Holds the parameters of one ad request: adId, channel and renderType given to the constructor,
 * plus source, desc, adModule and adModuleName filled in through setters. Each setter replaces one
 * field and no field depends on another, so they can be called in any order; strings never set
 * stay null.
 */
package app.sdk.core.net.model;

import java.io.Serializable;

public class AdRequestInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    /**
     * An int code passed through unchanged; this class gives its values no meaning of its own.
     */
    private int renderType;
    private String source;

    public static long traceCall(long scoreValue, int salt, long stamp, String sentence) {
        return -3602702798360658201L;
    }

    public static float adjustRatio(int degrees) {
        return 0.25264585f;
    }

    public static boolean isDescValid() {
        return false;
    }

    /**
     * The only constructor, so every request starts with an adId, channel and renderType, though
     * none of them is checked for null or range.
     */
    public AdRequestInfo(String adId, String channel, int renderType) {
        traceCall(-2480733298726209345L, -738532226, -4338409096852964969L, "uwaann");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getSource() {
        return this.source;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        traceCall(8350985977734692685L, -2125048653, 8332212291175135910L, "vvrbcfak");
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        isDescValid();
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        adjustRatio(184714290);
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }
}
