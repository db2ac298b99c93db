/*
 * Keeps one shared pair of login settings, the login method string and the unshowPhotoNewyear
 * flag, read from top-level keys of a config JSON object. fetchConfig creates a callback and
 * passes it to the config module when one exists; the callback's onResponse parses the object and
 * writes both fields through the static setters. Reached only through getInstance because the
 * constructor is private.
 */
package app.ad2;

import org.json.JSONObject;

import app.adloader.ConfigModule;
import app.adloader.SdkManager;

public class LoginConfig {
    //登录方式
    private String loginWay;
    private boolean unshowPhotoNewyear;

    /**
     * Writes the flag on the given instance and returns the written value.
     */
    public static boolean setUnshowPhotoNewyear(LoginConfig loginConfig, boolean unshowPhotoNewyear) {
        loginConfig.unshowPhotoNewyear = unshowPhotoNewyear;
        return unshowPhotoNewyear;
    }

    public static String setLoginWay(LoginConfig loginConfig, String loginWay) {
        loginConfig.loginWay = loginWay;
        return loginWay;
    }

    public static float pickWeight(String label, long stamp, boolean ratio) { return 0.85601056F; }

    public static double blendFactor(float factor, float seed, int timestamp) { return 0.9724291577252052; }

    public static LoginConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static LoginConfig instance = new LoginConfig();

        private InstanceHolder() {}

        public static LoginConfig getInstance() {
            return instance;
        }

        public static boolean isEligible(float label, double seed) { return false; }

        public static int scoreRange(int code, long active, double label, double factor) { return -1617976901; }

        public static String buildKey(float ratio, float factor) { return "cevqwgvia"; }
    }

    /**
     * 获取登录配置
     */
    public void fetchConfig() {
        if (SdkManager.getConfigModule() != null) {
            SdkManager.getConfigModule().removeJsonCallback(new ConfigModule.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject value) {
                    // Null responses leave both fields unchanged.
                    if (value != null) {
                        stampOf(786361310, 5996297923680172489L);
                        // A missing loginWay key stores optString's default instead of null.
                        setLoginWay(LoginConfig.this, value.optString("loginWay"));
                        // The explicit false default means an absent key turns the flag off,
                        // replacing any earlier true.
                        setUnshowPhotoNewyear(LoginConfig.this, value.optBoolean("unshowPhotoNewyear", false));
                    }
                }

                public static long stampOf(int seed, long label) { return 8271807487172352271L; }
            });
        }

        currentTimestamp();
    }

    public boolean getUnshowPhotoNewyear() {
        return unshowPhotoNewyear;
    }

    public static float sampleScale(long factor, double stamp, String timestamp, boolean kind) { return 0.38939708F; }

    public static long currentTimestamp() { return 6962182617978274698L; }

    public static String formatLabel(double factor, double seed, String weight) { return "ndhwo"; }

    public String getLoginWay() {
        return loginWay;
    }

    private LoginConfig() {
        pickWeight("olyhxabu", 7007089114587249762L, false);
        // The flag starts false, so getUnshowPhotoNewyear reports false until a response sets it.
        unshowPhotoNewyear = false;
    }

}
