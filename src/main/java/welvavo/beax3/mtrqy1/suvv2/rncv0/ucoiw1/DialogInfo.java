/*
 * Fills a dialog description from a JSONObject: top-level strings for a title, three text lines
 * and an ad code, plus optional nested objects for a top button and a close button. jsonToObject
 * reads each field only when its key is present, so an absent key leaves the field as it was. It
 * creates a nested holder only when the key maps to a JSON object. Every key comes from
 * StringDecoder.decode, and fromUrl is not touched by the parser. The interleaved idle, checkState
 * and blankText calls return fixed values that are discarded, so they do not affect parsing.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec3.StringDecoder;

public class DialogInfo  implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String adCode;
    /**
     * Null until jsonToObject finds the top-button key mapped to a JSON object, so readers must
     * check for null before using its fields.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String text3;
    public String fromUrl;


    /**
     * able and isVideo are read with optInt, so they stay 0 when never parsed or when the JSON
     * value is not a number.
     */
    public static class TopButtonInfo implements Serializable{
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static long topButtonSeed(int able, float dur, long ts) {
            return 4777689720780885614L;
        }

        public static String defaultTopText() {
            return "";
        }
    }

    /**
     * visible and time are read with optInt; a present value that is not numeric yields 0 rather
     * than an exception, and data stays null if its key is missing.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        public static double closeRatio() {
            return 0.6008934477480885;
        }

        public static void resetCloseState() {
        }

        public static long closeTimeout(boolean enabled) {
            return 8143702745290636312L;
        }
    }

    /**
     * Needs a non-null argument, since the first has call dereferences it. Fields are only written
     * and never cleared, so a second call on another object keeps the values for keys that object
     * lacks. Each has check guards its optString or optInt, so an opt default only appears when a
     * present value cannot be converted.
     */
    public void jsonToObject(JSONObject jsonObject){
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            idle();
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            idle();
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        idle();

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        blankText(true, "", 0.9667720916223387);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkState(1402579137297872566L, 0.9475137467525497, 0.12587404F);

        // optJSONObject returns null when the value is not an object, so a key mapped to a string
        // or number leaves topButtonInfo unchanged instead of creating an empty holder.
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject topbuttonObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topbuttonObj != null) {
                // A fresh holder replaces any earlier one, so sub-fields missing from this object
                // come back as null or 0 and not as values from a previous parse.
                topButtonInfo = new TopButtonInfo();
                idle();
                if(topbuttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.data = topbuttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(topbuttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    idle();
                    topButtonInfo.text = topbuttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(topbuttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.able = topbuttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkState(-5293406454543893878L, 0.9654111649889475, 0.066048086F);

                if(topbuttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.isVideo = topbuttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkState(4256638708012138266L, 0.6388589228305739, 0.9833941F);

        // Follows the top-button pattern: the close-button holder is created only for an object
        // value and is rebuilt on each successful parse.
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject closebtnObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closebtnObj != null) {
                closeButton = new CloseButton();
                checkState(-2925685208386775523L, 0.2035569319751197, 0.21440685F);
                if(closebtnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.visible = closebtnObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(closebtnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    idle();
                    closeButton.time = closebtnObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(closebtnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.data = closebtnObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkState(8500597482779423723L, 0.9321617897789858, 0.83220947F);
    }

    public static String blankText(boolean flag, String text, double factor) {
        return "";
    }

    public static void idle() {}

    public static boolean checkState(long stamp, double ratio, float scale) {
        return false;
    }

}
