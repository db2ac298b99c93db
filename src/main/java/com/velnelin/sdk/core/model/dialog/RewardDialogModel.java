package com.velnelin.sdk.core.model.dialog;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The reward dialog a page asks for: its two lines of text, its icon, and the ad that follows it
 * after a delay.
 */
public class RewardDialogModel implements Serializable {

    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig = new AdConfig();

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;
    }

    public void jsonToObject(JSONObject json) {
        text1 = json.optString("text1", null);
        text2 = json.optString("text2", null);
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl", null);
        }
        JSONObject adJson = json.optJSONObject("adConfig");
        if (adJson != null) {
            adConfig.time = adJson.optInt("time");
            adConfig.adType = adJson.optInt("adType");
            adConfig.adCode = adJson.optString("adCode", null);
        }
    }
}
