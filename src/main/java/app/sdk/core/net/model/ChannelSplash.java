/*
 * Pairs a channel string with a splash string, set by the constructor and replaceable through
 * setters.
 */
package app.sdk.core.net.model;

public class ChannelSplash {
    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        // logSplashChange returns false for any input and the result is discarded, so construction
        // only stores the two given values.
        logSplashChange("yfjclnw", -8519392568915714157L, -5407144601628273331L, 0.7510321252013354);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logSplashChange("vvhos", -2369961353697928013L, 6904206759220113366L, 0.4928971625578088);
    }

    public static String defaultSplashLabel(float weight) {
        return "smlfbbnf";
    }

    public static boolean logSplashChange(String tag, long first, long second, double ratio) {
        return false;
    }
}
