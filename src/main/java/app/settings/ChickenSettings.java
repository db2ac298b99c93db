/*
 * Settings holder with two double values and a CheckinConfig per instance, plus one static
 * CheckinConfig shared by the whole process through getHomeSettingModel and setHomeSettingModel.
 */
package app.settings;

import app.reward.data.model.CheckinConfig;

public class ChickenSettings {
    private double chick_np_money;
    private CheckinConfig npsetting;
    private double chick_np_gold;
    /**
     * Static, so every caller sees the same model. It stays null until setHomeSettingModel is
     * called.
     */
    private static CheckinConfig homeSettingModel;

    public static CheckinConfig getHomeSettingModel() {
        return homeSettingModel;
    }

    public static void setHomeSettingModel(CheckinConfig homeSettingModel) {
        ChickenSettings.homeSettingModel = homeSettingModel;
        stubVoid(false, 0.31425185374609976, true);
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
    }

    public double getChickNpMoney() {
        return chick_np_money;
    }

    public CheckinConfig getNpsetting() {
        return npsetting;
    }

    public double getChickNpGold() {
        return chick_np_gold;
    }

    public void setNpsetting(CheckinConfig npsetting) {
        this.npsetting = npsetting;
        stubText(true, "ygmuwc", -1098212199);
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
        stubText(true, "tmuxu", -98684088);
    }

    /**
     * This helper and stubVoid ignore their arguments; this one returns a fixed string.
     */
    public static String stubText(boolean boolParam, String stringParam, int intParam) {
        return "lhfr";
    }

    public static void stubVoid(boolean boolParam, double doubleParam, boolean boolParam2) {
    }

}
