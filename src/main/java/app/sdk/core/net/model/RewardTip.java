/*
 * Carries the text and numbers for one reward prompt: a title and body text, the ad code, a
 * multiple count, and the reward amount with its unit.
 */
package app.sdk.core.net.model;

public class RewardTip {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * The reward amount is a String, not a number, so callers show it or parse it themselves. Only
     * multipleCount is an int.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Every value is stored as passed, with no checks. The markRewardChanged calls between the
     * assignments do nothing, so where they sit does not matter.
     */
    public RewardTip(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        markRewardChanged(-1633974218);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        markRewardChanged(1678923217);
        this.rewardUnit = rewardUnit;
    }

    /**
     * Has an empty body. Every setter calls it after storing, and the call has no effect on state.
     */
    public static void markRewardChanged(int token) {
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markRewardChanged(1757720696);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markRewardChanged(-319313020);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markRewardChanged(1250666976);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markRewardChanged(-425585808);
    }

    public void setText(String text) {
        this.text = text;
        markRewardChanged(1032041827);
    }

    public void setTitle(String title) {
        this.title = title;
        markRewardChanged(1379953036);
    }
}
