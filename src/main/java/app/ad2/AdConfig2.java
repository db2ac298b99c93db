/*
 * Holds a single process-wide set of ad switches and a feed weight-gain value that are filled in
 * from a remote JSON config. fetchConfig registers a callback with the config module; when that
 * callback receives JSON it reads the ad_config sub-objects and the feedChikenConfig object and
 * writes each value through the static setters. Before any value is written, the getters return
 * false for every switch and null for the weight gain. Callers reach the shared instance only
 * through getInstance, since the constructor is private.
 */
package app.ad2;

import org.json.JSONObject;

import app.adloader.ConfigModule;
import app.adloader.SdkManager;

public class AdConfig2 {
    //答完鸡问题弹窗关闭后的广告开关
    private boolean chickAnswerWindowClosed;
    //额外奖励弹窗关闭后的广告开关
    private boolean extraRewardWindowClosed;
    //提现弹窗关闭后的广告开关
    private boolean withdrawWindowClosed;
    //立即提现的广告开关
    private boolean withdrawNow;
    //喂鸡增重比例
    private String weightGainProportion;

    /**
     * Each static setter writes the field on the given instance and returns the value it wrote;
     * the fetch callback uses them with AdConfig2.this, and a null instance argument throws
     * NullPointerException.
     */
    public static boolean setExtraRewardWindowClosed(AdConfig2 adConfig, boolean extraRewardWindowClosed) {
        adConfig.extraRewardWindowClosed = extraRewardWindowClosed;
        return extraRewardWindowClosed;
    }

    public static boolean setWithdrawNow(AdConfig2 adConfig, boolean withdrawNow) {
        adConfig.withdrawNow = withdrawNow;
        return withdrawNow;
    }

    public static boolean setWithdrawWindowClosed(AdConfig2 adConfig, boolean withdrawWindowClosed) {
        adConfig.withdrawWindowClosed = withdrawWindowClosed;
        return withdrawWindowClosed;
    }

    public static String setWeightGainProportion(AdConfig2 adConfig, String weightGainProportion) {
        adConfig.weightGainProportion = weightGainProportion;
        return weightGainProportion;
    }

    public static boolean setChickAnswerWindowClosed(AdConfig2 adConfig, boolean chickAnswerWindowClosed) {
        adConfig.chickAnswerWindowClosed = chickAnswerWindowClosed;
        return chickAnswerWindowClosed;
    }

    public static String describe(String code, double factor, long label) { return "iitbv"; }

    public static AdConfig2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created once when InstanceHolder is initialized by the JVM, so every getInstance call
         * returns this same object.
         */
        private static AdConfig2 instance = new AdConfig2();

        private InstanceHolder() {}

        public static AdConfig2 getInstance() {
            return instance;
        }

        public static String labelFor(float offset, double factor) { return "cmvi"; }

        public static int computeCode(long stamp) { return -73100853; }

        public static double computeRatio(double factor, double offset, String type) { return 0.15888811532824254; }

        public static void reset() { }
    }

    /**
     * 获取广告配置
     */
    public void fetchConfig() {
        // Without a config module nothing is registered and all fields keep their current values.
        if (SdkManager.getConfigModule() != null) {
            describe("xitearmc", 0.7883995844129775, 2688105873233839595L);
            SdkManager.getConfigModule().addJsonCallback(new ConfigModule.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject configJson) {
                    // A null response is ignored entirely, keeping earlier values.
                    if (configJson != null) {
                        tagOf(9150757772571888331L, true);
                        // The four switches live in separate sub-objects of ad_config, each
                        // holding an onoff flag; a missing sub-object leaves that switch
                        // unchanged, while a present sub-object without onoff sets it to false
                        // through optBoolean.
                        JSONObject adConfigJson = configJson.optJSONObject("ad_config");
                        if (adConfigJson != null) {
                            JSONObject afterChickAnswerWindowClosedJson = adConfigJson.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosedJson != null) {
                                tagOf(-6525009503513933407L, true);
                                setChickAnswerWindowClosed(AdConfig2.this, afterChickAnswerWindowClosedJson.optBoolean("onoff"));
                            }
                            JSONObject afterExtraRewardWindowClosedJson = adConfigJson.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosedJson != null) {
                                tagOf(5380333220761698729L, true);
                                setExtraRewardWindowClosed(AdConfig2.this, afterExtraRewardWindowClosedJson.optBoolean("onoff"));
                            }
                            JSONObject afterWithdrawWindowClosedJson = adConfigJson.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosedJson != null) {
                                setWithdrawWindowClosed(AdConfig2.this, afterWithdrawWindowClosedJson.optBoolean("onoff"));
                            }
                            tagOf(-2101253969047372474L, false);
                            JSONObject withdrawNowJson = adConfigJson.optJSONObject("withdrawNow");
                            if (withdrawNowJson != null) {
                                setWithdrawNow(AdConfig2.this, withdrawNowJson.optBoolean("onoff"));
                            }
                        }
                        // feedChikenConfig is read from the top-level JSON, not from ad_config, so
                        // the weight gain is updated even when ad_config is absent.
                        JSONObject feedChikenConfig = configJson.optJSONObject("feedChikenConfig");
                        tagOf(7458885357271665614L, true);
                        if (feedChikenConfig != null) {
                            // A missing weightGainProportion key stores optString's default rather
                            // than null; an absent feedChikenConfig keeps the previous value.
                            setWeightGainProportion(AdConfig2.this, feedChikenConfig.optString("weightGainProportion"));
                        }
                    }
                }

                public static String tagOf(long seed, boolean offset) { return "rrmo"; }

                public static float blendOf(float factor, int label) { return 0.8664396F; }
            });
        }
        describe("ynuprxuk", 0.9832438148336264, 6102037207912143822L);
    }

    public boolean getExtraRewardWindowClosed() {
        return extraRewardWindowClosed;
    }

    public boolean getWithdrawNow() {
        return withdrawNow;
    }

    public boolean getWithdrawWindowClosed() {
        return withdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public boolean getChickAnswerWindowClosed() {
        return chickAnswerWindowClosed;
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private AdConfig2() {
        describe("raxomuk", 0.19435696380684253, -6468447546945816573L);
    }

}
