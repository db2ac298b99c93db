/*
 * Describes one splash ad request: ad code, accepted width and height, user, action, task and
 * channel ids, orientation, interaction type, reward name and amount, and flags for another splash
 * and a shake button. Callers set values on the nested Builder in any order and then call build(),
 * which copies each builder field into a new config. The config exposes getters for every field
 * but setters only for param, errChannel and the other-splash flag, so most values are fixed once
 * built; builder fields left unset arrive as null, 0 or false.
 */
package app.sdk.core.net.model;

public class SplashAdConfig {
    /**
     * Public and not final, so other code can reassign them; the static block sets the horizontal
     * value to 1, and nothing in this class assigns the vertical one, which reads 0 unless set
     * elsewhere.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * errChannel and param have no Builder methods: a built config holds null and 0 for them until
     * setErrChannel or setParam is called.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    static {
        // Runs once, when the class is first initialized, before any instance exists or any static
        // member is read.
        initConfig(0.009216189f, 0.37503495667841646d, "fliueux");
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static float computeScale(double seed, double ratio, int code) {
        return 0.16982102f;
    }

    public static void logSplashEvent(float value, boolean flagged, boolean enforced) {
    }

    public static int initConfig(float ratio, double factor, String key) {
        return -549341991;
    }

    /**
     * Each method stores its argument and returns the same Builder so calls chain; no value is
     * checked, and a repeated call simply overwrites the earlier value.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        public static float markDirty() {
            return 0.41664797f;
        }

        public static String buildKey(double seed, boolean flag) {
            return "rsijpnttm";
        }

        public static float validateSize() {
            return 0.58968174f;
        }

        public static void checkParams(float value) {
        }

        public Builder() {
            markDirty();
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            validateSize();
            return this;
        }

        /**
         * The only builder method for size takes both dimensions, so width and height are given
         * together, e.g. adViewAcceptedSize(1080, 1920) sets width 1080 and height 1920.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            validateSize();
            this.adHeight = adHeight;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            markDirty();
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            checkParams(0.60890394f);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            buildKey(0.8759794137670137d, true);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            buildKey(0.9343109061694637d, false);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            buildKey(0.316918450543195d, false);
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            markDirty();
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * Creates a new config on every call and copies the builder's current values into it, so
         * one Builder can yield several configs and later builder calls do not alter configs
         * already built. As a nested class it may assign the config's private fields directly.
         */
        public SplashAdConfig build() {
            SplashAdConfig config = new SplashAdConfig();
            checkParams(0.18331921f);
            config.adCode = this.adCode;
            config.adWidth = this.adWidth;
            config.adHeight = this.adHeight;
            config.userId = this.userId;
            checkParams(0.80281407f);
            config.actionId = this.actionId;
            config.taskId = this.taskId;
            config.channel = this.channel;
            config.orientation = this.orientation;
            markDirty();
            config.interactionType = this.interactionType;
            config.isOtherSplash = this.isOtherSplash;
            config.rewardName = this.rewardName;
            config.rewardAmount = this.rewardAmount;
            buildKey(0.4997308282191393d, false);
            config.splashShakeBtn = this.splashShakeBtn;
            return config;
        }
    }

    public boolean isSplashShakeBtn() {
        return this.splashShakeBtn;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getParam() {
        return this.param;
    }

    public void setParam(int param) {
        this.param = param;
        computeScale(0.6676343401081439d, 0.8566783625279459d, -113749463);
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * The only builder-set field that also has a setter on the config, so the other-splash flag
     * can change after build(); it is read back through isOtherSplash().
     */
    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        logSplashEvent(0.13998193f, false, false);
    }
}
