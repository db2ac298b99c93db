/*
 * Holds what a reward popup shows: icon url, title, ad code, a multiple count, body text, and a
 * reward count with its unit. The constructor fills every field at once and each setter replaces
 * one afterwards, so an instance stays mutable; unlike the Serializable models in this package it
 * has no Java serialization support.
 */
package app.sdk.core.net.model;

public class RewardPopupInfo {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * A String, not a number, so the caller's formatting passes through unchanged, while
     * multipleCount is an int.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    public static void trackCall(long callId, String tag) {
    }

    /**
     * Argument order is iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit; six
     * of the seven are Strings, so swapping two of them still compiles and silently puts a value
     * in the wrong field.
     */
    public RewardPopupInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        trackCall(7591583216362233218L, "pjdnhxu");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        trackCall(504323654892419201L, "uckr");
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        trackCall(7322707941532664200L, "wslbh");
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getText() {
        return this.text;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackCall(2318451182635339356L, "habf");
    }

    public void setTitle(String title) {
        this.title = title;
        trackCall(-729765307701568428L, "wkstkcm");
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackCall(-1293360018470378513L, "areem");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackCall(-1423790487121441907L, "xlrp");
    }

    public void setText(String text) {
        this.text = text;
        trackCall(-9216285793310361072L, "cgosfysyrr");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        trackCall(-8467945334923704937L, "hbaoegn");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trackCall(4147350624774916744L, "nuqtyelfw");
    }
}
