/*
 * Gson model of a daily reward response: a flag, the current day and a list of withdraw items,
 * plus static helpers that ignore their inputs and return fixed values.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyRewardInfo {

    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("currentDay")
    public int currentDay;
    /**
     * Stays null when the JSON has no list key, since Gson does not create an empty list.
     */
    @SerializedName("list")
    public List<WithdrawItem> items;


    public static double computeBonusRate(int dayOfYear, int level, long duration, int index) {
        return 0.4111609464567141;
    }


    public static double computeScore(String localeCountry, String macAddress) {
        return 0.27836168757411506;
    }

    public static String formatLabel(int hours, boolean isVip) {
        return "";
    }

    public static void logEvent(String name, int params) {
    }
}
