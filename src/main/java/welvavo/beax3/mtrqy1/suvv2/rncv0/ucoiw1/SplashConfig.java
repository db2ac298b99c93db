/*
 * Parses splash-screen settings from a JSONObject: two text strings, an optional ad settings
 * object and an optional icon. Keys come from StringDecoder.decode, and each value is read only
 * after a has check, so absent keys leave their fields unchanged. The nested TextInfo type is
 * declared, but jsonToObject does not fill it. The nextStamp and defaultScale calls return fixed
 * values that the parser ignores.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec3.StringDecoder;

public class SplashConfig implements Serializable {
    /**
     * Set only when the icon object also holds the URL key, so a non-null icon has always had
     * iconUrl assigned.
     */
    public Icon icon;
    public String text1;
    public String text2;
    /**
     * Null until the ad key maps to a JSON object; time and adType then default to 0 and adCode to
     * null when their keys are missing.
     */
    public AdSettings adConfig;

    public static class AdSettings implements Serializable
        {
        public String adCode;
        public  int time;
        public  int adType;

        public static long adSeed(long seed, long span, String extra) {
            return -3700233896340062893L;
        }

        public static double adScale(float percent, long total) {
            return 0.0014528974624125057;
        }

        public static String buildAdKey(float ratio, long nonce) {
            return "";
        }

        public static void resetAdState() {
        }

        public static long loadAdSetting(float score, String token, boolean enabled, boolean verified) {
            return 5765245680612388287L;
        }

    }

   public static class Icon implements Serializable{
        public String iconUrl;

        public static long iconSeed(double base, boolean flag) {
            return -4755875059072710953L;
        }

        public static String buildIconKey(int len, boolean flipped, float power, int length) {
            return "";
        }

        public static long iconFlagSeed(boolean flag, int offset, boolean extra, double power) {
            return -3129652580871367000L;
        }

    }

   /**
    * Not filled by jsonToObject; number defaults to 0 and unit to null.
    */
   public static class TextInfo implements Serializable{
        public String unit;
        public int number;

        public static boolean isTextVisible(long time, String content, long id) {
            return false;
        }

        public static void applyTextStyle(double factor, String content, float scale, float step) {
        }

        public static String formatSplashText(long a, double b, long c, int d) {
            return "";
        }

    }

    /**
     * Needs a non-null argument. Text fields are read with optString, which turns a present
     * non-string value into text instead of failing. Nothing is cleared first, so a repeat call
     * keeps earlier values for keys the new object lacks.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            nextStamp(4053738383244757030L, 63124859);
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            nextStamp(289080230913043621L, 883441016);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            nextStamp(3199731664136178915L, -1280288079);
            // optJSONObject returns null for a non-object value, so a key mapped to a string
            // leaves adConfig as it was.
            JSONObject adObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adObject != null) {
                // A fresh AdSettings replaces any previous one each time the ad object parses, so
                // its sub-fields reflect only this object.
                adConfig = new AdSettings();
                if (adObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (adObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultScale(true);
                    adConfig.adCode = adObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultScale(false);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The short-circuit && skips the has call when optJSONObject returned null, for
            // example when the icon key maps to a plain string, which avoids a null dereference.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                defaultScale(true);
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        defaultScale(true);
    }

    public static long nextStamp(long base, int offset) {
        return -6333376657452139169L;
    }

    public static float defaultScale(boolean flag) {
        return 0.8438777F;
    }
}
