/*
 * Holds a configuration payload as plain fields with getters and setters, and groups related
 * settings into nested holders: navigation layouts, a download-prompt block with its guide
 * entries, and a set of numeric risk thresholds. Nothing is parsed, validated or defaulted here,
 * so every field stays null, 0 or false until its setter runs. Flag-like values such as the
 * privacy and tip switches are kept as raw strings for callers to interpret. Several setters call
 * static helpers after storing the value. Those helpers only return constants and read or write no
 * field, so setters can run in any order and the stored value is exactly what was passed.
 */
package app.sdk.core.net.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The three non-static nested holders (BottomNavigationList, Download and GuideInfo) need an
 * enclosing AdConfig3 instance before one can be created. RiskIndicator is static and can be
 * instantiated on its own.
 */
public class AdConfig3 implements Serializable {
    private String aci;
    private String brp;
    /**
     * Null until setDownload runs, so a reader must check it before calling
     * getDownload().isOnoff() or any other Download getter.
     */
    private Download download;
    private String mg;
    /**
     * Kept as a String rather than a boolean, and the same holds for showRewardVideoTips and
     * trackMInit. No conversion happens here, so the reader decides which text counts as enabled.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * The array reference is stored and returned as is, so a caller that changes an element also
     * changes this config's value. No length or ordering is checked.
     */
    private int[] liveStateInterval;
    /**
     * The three navigation fields share one holder type. This one is a single layout,
     * channelNavigationList holds several, and verifyBottomNavigationList is a separate single
     * layout.
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * Each element has the same shape as bottomNavigationList. The list is null until
     * setChannelNavigationList runs, and its elements are not checked for null.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * The only nested holder declared static, so it can be assigned from an instance built without
     * any AdConfig3.
     */
    private RiskIndicator riskIndicator;
    /**
     * Open-ended map for values with no dedicated field. Values are untyped Objects, so readers
     * must check types or cast.
     */
    private Map<String, Object> extData;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // markConfigDirty ignores both arguments and its result is discarded, so after this line
        // the object holds only what the assignment stored.
        markConfigDirty(-1446619241, 9016293785303802824L);
    }

    public void setDownload(Download download) {
        this.download = download;
        markConfigDirty(1792077850, -6202878919173581900L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        // trackConfigUpdate returns a constant and touches no field, so the map stays exactly the
        // reference passed in.
        trackConfigUpdate(0.59604377F, -744017734, -610602368);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        logConfigChange(false, "ylgmxqdur", 0.932405823813093);
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markConfigDirty(-2081428893, -946978834600270463L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        logConfigChange(false, "lrdicoi", 0.7802291563998034);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        recordUpdate(0.8402826391187552, -3834814321336490088L, -3903938940471697616L, 0.91218215F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markConfigDirty(1950359334, -8163832735221488435L);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        markConfigDirty(-1414892351, 590467236077923037L);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        recordUpdate(0.4729773521781889, -6792663987363055167L, -7663714657825791437L, 0.10749143F);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        trackConfigUpdate(0.8573721F, 674647928, 1784202285);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        recordUpdate(0.45880850756813585, 6339154360866840665L, 8021014059514398664L, 0.1914528F);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        logConfigChange(false, "yxsjgklet", 0.7403995927116517);
    }

    /**
     * Describes one navigation layout: a list of entry maps, the channels it applies to, and two
     * default positions. Neither default index is checked against the size of list, so a reader
     * must bound it. With a three-entry list, any value outside 0 to 2 would make a direct
     * list.get fail.
     */
    public class BottomNavigationList {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is a loosely typed map whose keys and value types come from the payload, not
         * from this class.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            validateChannel(8342555436836664757L, 0.3032027400212769);
        }

        /**
         * indexRatio ignores its flag and returns a constant, so the index is stored unchanged,
         * negative values included.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            indexRatio(false);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            indexRatio(false);
        }

        /**
         * The reference is kept as given. refreshNavigationList returns a fixed int that is
         * discarded, so no refresh of any state follows from this call.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            refreshNavigationList(0.2931751F);
        }

        /**
         * The static helpers in this holder each return a fixed value or do nothing. None of them
         * touches an instance, so the setter calls to them leave stored data unchanged.
         */
        public static double indexRatio(boolean enabled) {
            return 0.5269605342855797;
        }

        public static int refreshNavigationList(float weight) {
            return 1109530036;
        }

        public static boolean validateChannel(long id, double ratio) {
            return true;
        }

        public static void noteNavigationChange(boolean changed, double ratio) {}
    }

    /**
     * Settings for a download prompt: an on/off switch, two timing values, a count limit and the
     * guide entries to offer. This class does not fix units for autoTime or interval. Every value
     * starts at 0, false or null, so isOnoff reports false until setOnoff(true) runs.
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Guide entries in payload order. Null until setList runs, and nothing here removes
         * duplicates or null elements.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            markDownloadDirty();
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            markDownloadDirty();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            markDownloadDirty();
        }

        /**
         * Returns a constant and reads no field. Three setters call it and discard the result.
         */
        public static float markDownloadDirty() {
            return 0.6169026F;
        }

        /**
         * Returns the same value for any combination of arguments. So do guardInterval and
         * defaultAutoTime, which take no input from any field.
         */
        public static float scaleInterval(boolean enabled, double ratio, float weight, int steps) {
            return 0.073361635F;
        }

        public static long guardInterval(int value) {
            return 7759813983041991108L;
        }

        public static int defaultAutoTime() {
            return -1248760741;
        }
    }

    /**
     * Pairs a package name with a URL for one entry in Download's guide list. Neither is checked,
     * so either may be null or empty.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markGuideDirty();
        }

        public void setUrl(String url) {
            this.url = url;
            buildGuideTag(0.8805872F, 3883200365710661468L, 0.004188676211925202, "jjqpgoq");
        }

        /**
         * Returns the same string for any arguments, and setUrl discards it, so the stored url is
         * exactly the one passed.
         */
        public static String buildGuideTag(float weight, long id, double ratio, String tag) {
            return "xnsjvxj";
        }

        public static void markGuideDirty() {}
    }

    /**
     * Numeric thresholds and two switches for risk checks, held as ints and booleans that start at
     * 0 or false. No range check runs here, so negative counts or limits are stored as given.
     */
    public static class RiskIndicator {
        private int clickManyTimesInterval;
        /**
         * Held as an int, so the source must supply whole numbers. No scaling or conversion
         * happens in this class.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiClickCount;
        private int multiAdCount;
        private int displayCount;
        private boolean showExitNow;
        private boolean enablePhoneCheck;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        /**
         * checkRiskThreshold takes no input and returns a constant that is discarded, so storing a
         * value triggers no comparison against other fields.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
            checkRiskThreshold();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            // checkRiskLimit returns the same int whatever its four arguments are, so setter order
            // among these thresholds does not matter.
            checkRiskLimit(0.9032349423762224, 0.7251898F, "wiqfxtmn", 0.10730061228102084);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            checkRiskLimit(0.27031374048170975, 0.3705899F, "qkfk", 0.12735854594352036);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            checkRiskThreshold();
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            checkRiskThreshold();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            checkRiskThreshold();
        }

        public void setLimit(int limit) {
            this.limit = limit;
            checkRiskThreshold();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            checkRiskLimit(0.16251148656773962, 0.43211395F, "nfay", 0.5654366177974698);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            checkRiskThreshold();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            checkRiskThreshold();
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            checkRiskThreshold();
        }

        /**
         * Neither helper reads a field. Setters that call one of them store their value exactly
         * like setters that call none.
         */
        public static double checkRiskThreshold() {
            return 0.025377318703975416;
        }

        public static int checkRiskLimit(double ratio, float weight, String tag, double bound) {
            return 1862893288;
        }
    }

    /**
     * These four file-level helpers return fixed values whatever is passed and touch no field.
     * Outer setters call them and ignore the result, so they never change what a getter later
     * returns.
     */
    public static int markConfigDirty(int flag, long token) {
        return 1456783818;
    }

    public static long recordUpdate(double ratio, long begin, long end, float weight) {
        return -584443348613277146L;
    }

    public static long logConfigChange(boolean enabled, String tag, double ratio) {
        return -8992432240127990779L;
    }

    public static long trackConfigUpdate(float weight, int first, int second) {
        return -3124550035133910102L;
    }
}
