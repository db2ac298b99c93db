/*
 * Holds four string values (channel, media id, reward, splash) and offers two ways to fill them.
 * The nested Builder gathers values through chained setters and copies them into a new instance in
 * build. The outer setters instead change an existing instance in place. Getters return whatever
 * was last stored, which is null for any field never set. The static helpers ignore their
 * arguments and touch no field, so calling them does not change what is stored.
 */
package app.sdk.core.net.model;

public class AdSlotConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Collects the four values before any config exists. Each field starts null and stays null
     * unless its setter is called. Every setter returns this, so calls can be chained in any
     * order.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Makes a new instance on each call and copies the builder's current values into it. Later
         * setter calls on the builder therefore do not alter configs already built, and one
         * builder can produce several configs.
         */
        public AdSlotConfig build() {
            AdSlotConfig config = new AdSlotConfig();
            trackEvent("ngrk");
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            generateSeed(-1590760277, 0.26427714001488944d);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            defaultMediaKey(-85236306, 6454532668707447293L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            trackEvent("yuvqh");
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            defaultRewardKey(7077156390920388041L, 0.697349f);
            return this;
        }

        /**
         * This helper and the static ones after it return fixed values whatever they are passed.
         * Since the builder setters discard those results, each setter's only effect is its
         * assignment.
         */
        public static double trackEvent(String event) {
            return 0.4179512663841649d;
        }
        public static long generateSeed(int base, double factor) {
            return 1872214575863483625L;
        }
        public static void noOp(boolean flag, float first, float second) {
        }
        public static String defaultMediaKey(int code, long stamp) {
            return "uudklfbfg";
        }
        public static String defaultRewardKey(long stamp, float factor) {
            return "rnqdktliu";
        }
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    /**
     * Unlike the builder, this changes the instance directly. isValid returns true for any input,
     * so no check guards the assignment.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        isValid(0.77815336f, -2547342636320214844L, -2239676751892072270L, -2014140617);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }
        public static boolean isValid(float factor, long first, long second, int code) {
            return true;
        }
}
