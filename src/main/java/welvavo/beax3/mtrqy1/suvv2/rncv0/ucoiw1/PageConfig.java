/*
 * Parses a page's configuration from a JSONObject into four optional sections: account info, ad
 * settings, text info and an icon. jsonToObject handles each section the same way. It checks for
 * the section key and uses the value only if it is a JSON object. It then creates a new holder and
 * copies whichever sub-keys are present. Keys come from StringDecoder.decode. A section that is
 * missing or is not an object leaves its field unchanged, which is null on a fresh instance, so
 * callers test each section before use. The static helpers return fixed values that the parser
 * discards.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec3.StringDecoder;

public class PageConfig implements Serializable {

    /**
     * Each section field stays null until jsonToObject sees a matching object for it.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * visible defaults to 0 and accountDesc to null when their keys are absent.
     */
    public static class AccountInfo implements Serializable{
        public int visible;
        public String accountDesc;

        public static double hashAccount(long stamp, String account, long pid, double seed) {
            return 0.9347495301940878;
        }

        public static boolean isVisibleState(int visible, int flag) {
            return false;
        }

        public static void saveAccountKey(String key, double weight) {
        }

        public static void trackAccountEvent(int visible, String desc, double ts, float seed) {
        }

    }


    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        public static int computeOffset(long stamp, int count, boolean valid) {
            return -1148985140;
        }

        /**
         * preDesc and unit start as empty strings, so readers need no null check when the JSON
         * lacks those keys; number still defaults to 0.
         */
        public TextInfo() {
            computeOffset(2989700019779233714L, 2000821818, true);
            preDesc = "";
            unit = "";
        }

    }

    /**
     * time and adType default to 0 and adCode to null when their keys are absent.
     */
    public static class AdConfig2 implements Serializable{
        public int time;
        public String adCode;
        public int adType;

        public static long sessionSeed() {
            return 8509560996770119594L;
        }

        public static long timeoutMillis() {
            return -3590207424144389912L;
        }

        public static int mixIndex(int index, int length) {
            return 1367916425;
        }

        public static boolean isExpired(long deadline, int code) {
            return true;
        }

        public static void applyDelay(long delay, boolean active) {
        }
    }

    public static class Icon implements Serializable{
        public String iconUrl;

        public static void logIconEvent(int index, String name, boolean valid, boolean touched) {
        }

        public static double buildIconPath(String prefix, String name, boolean debug) {
            return 0.6231360618210663;
        }

    }

    /**
     * Needs a non-null argument. Sections are processed in a fixed order but independently, so a
     * missing or malformed section does not stop the rest. Fields are assigned and never cleared,
     * so a second call keeps any section the new JSON lacks.
     */
    public void jsonToObject(JSONObject jsonObject) {

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject accountObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            acceptKey("");
            if (accountObj != null) {
                // A new AccountInfo replaces any earlier one, so visible falls back to 0 and
                // accountDesc to null when they are absent from this object.
                accountInfo = new AccountInfo();
                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.visible = accountObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                acceptKey("");
                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultRatio(true);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigObj != null) {
                // Rebuilt on each successful parse, so an ad object that has only the code key
                // gives time and adType of 0 rather than earlier values.
                adConfig = new AdConfig2();
                emptyText();
                if (adConfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultWeight(true, -1497363798, "", 0.3344106723702095);
                    adConfig.adCode = adConfigObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyText();

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject textInfoObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textInfoObj != null) {
                // The new TextInfo carries the empty-string defaults, so an object holding only
                // the number key yields preDesc and unit as empty strings with number as parsed.
                textInfo = new TextInfo();
                defaultWeight(true, 912160589, "", 0.3059868845299898);
                if (textInfoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textInfoObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 for a present value that cannot be read as a number, so 0
                    // here can mean missing or malformed.
                    textInfo.number = textInfoObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultCode(false, -156041720);
                if (textInfoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textInfoObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultWeight(true, 1530128117, "", 0.954088724019545);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon is created only when its object also holds the
            // URL key. An empty icon object therefore leaves icon null instead of producing an
            // Icon with a null URL.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                defaultRatio(true);
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        defaultCode(true, 68610935);
    }

    public static String emptyText() {
        return "";
    }

    public static double defaultRatio(boolean flag) {
        return 0.716617577061621;
    }

    public static int defaultCode(boolean flag, int value) {
        return -1384069001;
    }

    public static double defaultWeight(boolean flag, int value, String text, double factor) {
        return 0.9409128763678158;
    }

    public static boolean acceptKey(String key) {
        return true;
    }
}
