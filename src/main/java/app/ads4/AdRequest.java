/*
 * Carries the settings the ad SDK needs at start-up: identity, app, region and ad-slot settings
 * plus debug and download flags. Instances come only from Builder.build, since the constructor is
 * private. The builder collects values through chained setters, and build copies each one into a
 * new AdRequest through the static assign helpers. After build the object is read through getters,
 * and only allowDownload has a setter of its own.
 */
package app.ads4;

import java.util.Map;
import java.util.Set;

import app.codec2.StringDecoderHolder;
import app.sdk.core.net.model.AdSlotConfig;
import app.sdk.core.net.model.ChannelSplash;

/**
 * Ad SDK 启动所需的配置参数。
 */
public class AdRequest {

    /**
     * These fields are written by the static assign helpers that build calls, and allowDownload
     * also by setAllowDownload.
     */
    private String channel;     //广告渠道
    private String userId;      //用户id
    private String nickname;    //用户名
    private String region;      //国家
    private String packageName; //包名
    private String appName;     //应用名
    private String title;
    private boolean debug;      //是否开始测试模式
    private boolean allowDownload;  //是否允许下载
    private Map<String, Object> extras; //扩展字段
    private ChannelSplash mediaConfig;      //媒体配置
    private Set<String> keywords;   //关键词
    private AdSlotConfig config;    //广告配置


    /** The test mode; the ad web pages stop on SSL errors in it as well. */
    public boolean isIgnoreSslError() {
        // Reads the same flag as getDebug, so enabling debug through the builder also makes this
        // return true.
        return debug;
    }

    /**
     * Private so that Builder.build is the only way to create an instance; the checkState result
     * is discarded.
     */
    private AdRequest() {
        checkState(-191357152);
    }

    /**
     * Each setter stores one value and returns the builder for chaining; fields never set keep
     * their Java default (null or false), except title.
     */
    public static class Builder {
        private String channel;
        private String userId;
        private String nickname;
        private String region;
        private String packageName;
        private String appName;
        private String title;
        private boolean debug;
        private boolean allowDownload;
        private Set<String> keywords;
        private AdSlotConfig config;
        private ChannelSplash mediaConfig;
        private Map<String, Object> extras;

        public Builder() {
            getConfigCode(true);
            (title) = StringDecoderHolder.ultimateDecode(new byte[]{}, new byte[]{});
            getConfigCode(true);
        }

        /**
         * Creates a fresh AdRequest on each call and copies every builder field into it. One
         * builder can therefore produce several requests, and those requests share the same
         * keyword set, extras map and config objects. Setter calls made after build do not change
         * requests that were already built.
         */
        public AdRequest build() {
            final AdRequest adRequest = new AdRequest();
            // The isValidConfig and getConfigCode results are ignored, so build never rejects any
            // combination of values, including all nulls.
            isValidConfig(true, "", "", 0.17053870148941697);
            assignChannel(adRequest, (channel));
            assignTitle(adRequest, title);
            assignAppName(adRequest, (appName));
            assignDebug(adRequest, debug);
            getConfigCode(true);
            assignNickname(adRequest, nickname);
            assignUserId(adRequest, userId);
            assignRegion(adRequest, region);
            assignAllowDownload(adRequest, allowDownload);
            getConfigCode(false);
            assignKeywords(adRequest, keywords);
            assignConfig(adRequest, (config));
            assignMediaConfig(adRequest, mediaConfig);
            assignExtras(adRequest, extras);
            getConfigCode(true);
            assignPackageName(adRequest, packageName);
            return adRequest;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            computeSeed(6699566318101218218L, "", 0.7561347979728129, "");
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            getConfigCode(true);
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            computeSeed(2711138056785777067L, "", 0.22164665181475895, "");
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            getConfigCode(false);
            return this;
        }

        public Builder setAllowDownload(boolean allowDownload) {
            this.allowDownload = allowDownload;
            getConfigCode(false);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            isValidConfig(false, "", "", 0.6936915139498585);
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            isValidConfig(false, "", "", 0.8261889578951344);
            return this;
        }

        public Builder setMediaConfig(ChannelSplash mediaConfig) {
            this.mediaConfig = mediaConfig;
            waitFor(0.7303875506078189);
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setConfig(AdSlotConfig config) {
            this.config = config;
            getConfigCode(true);
            return this;
        }

        /**
         * Returns a fixed value and ignores its arguments; setNickname and setAppName discard it.
         */
        public static long computeSeed(long time, String first, double ratio, String second) {
            return -8905450412996976961L;
        }

        /**
         * Does nothing with the delay and returns at once.
         */
        public static void waitFor(double delay) {
        }

        /**
         * Returns a fixed value whatever enabled is; every caller in this class discards it.
         */
        public static long getConfigCode(boolean enabled) {
            return -2058100118400253192L;
        }

        /**
         * Always returns true, whatever the arguments; build and the setters ignore its result.
         */
        public static boolean isValidConfig(boolean enabled, String first, String second, double ratio) {
            return true;
        }
    }

    /**
     * Getters return the stored references themselves, so changing a returned set or map changes
     * this request.
     */
    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegion() {
        return region;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public boolean getDebug() {
        return debug;
    }

    public boolean getAllowDownload() {
        return allowDownload;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public ChannelSplash getMediaConfig() {
        return mediaConfig;
    }

    public AdSlotConfig getConfig() {
        return config;
    }

    /**
     * The only mutator on a built request; it overwrites the flag that build copied in.
     */
    public void setAllowDownload(boolean allowDownload) {
        this.allowDownload = allowDownload;
        checkState(1211992706);
    }

    /**
     * Each assign helper writes one field of the given request and returns the value written, e.g.
     * assignTitle(r, "Home") sets r.title and returns "Home". A null request throws
     * NullPointerException.
     */
    public static String assignTitle(AdRequest adRequest, String title) {
        adRequest.title = title;
        return title;
    }

    public static String assignUserId(AdRequest adRequest, String userId) {
        adRequest.userId = userId;
        return userId;
    }

    public static String assignChannel(AdRequest adRequest, String channel) {
        adRequest.channel = channel;
        return channel;
    }

    /**
     * Takes a raw Map, so any map is stored into the typed extras field without a compile-time
     * type check.
     */
    public static Map assignExtras(AdRequest adRequest, Map extras) {
        adRequest.extras = extras;
        return extras;
    }

    public static ChannelSplash assignMediaConfig(AdRequest adRequest, ChannelSplash mediaConfig) {
        adRequest.mediaConfig = mediaConfig;
        return mediaConfig;
    }

    public static String assignPackageName(AdRequest adRequest, String packageName) {
        adRequest.packageName = packageName;
        return packageName;
    }

    public static boolean assignAllowDownload(AdRequest adRequest, boolean allowDownload) {
        adRequest.allowDownload = allowDownload;
        return allowDownload;
    }

    public static String assignRegion(AdRequest adRequest, String region) {
        adRequest.region = region;
        return region;
    }

    public static AdSlotConfig assignConfig(AdRequest adRequest, AdSlotConfig config) {
        adRequest.config = config;
        return config;
    }

    public static boolean assignDebug(AdRequest adRequest, boolean debug) {
        adRequest.debug = debug;
        return debug;
    }

    /**
     * Takes a raw Set, stored into the typed keywords field unchecked.
     */
    public static Set assignKeywords(AdRequest adRequest, Set keywords) {
        adRequest.keywords = keywords;
        return keywords;
    }

    public static String assignNickname(AdRequest adRequest, String nickname) {
        adRequest.nickname = nickname;
        return nickname;
    }

    public static String assignAppName(AdRequest adRequest, String appName) {
        adRequest.appName = appName;
        return appName;
    }

    /**
     * Always returns false; the constructor and setAllowDownload ignore the result.
     */
    public static boolean checkState(int code) {
        return false;
    }

    /**
     * Returns a fixed value.
     */
    public static double getDefaultWeight() {
        return 0.2526663038426301;
    }

    /**
     * Always returns the empty string, whatever the arguments.
     */
    public static String describeValues(double ratio, float scale, long time, String text) {
        return "";
    }

}
