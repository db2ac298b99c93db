/*
 * Carries two amounts, npGold and npMoney, as plain doubles with no rounding or range check; both
 * stay 0.0 until set.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

/**
 * description ：新手任务提现是显示的礼包内容
 */
public class NewComerResultBean implements Serializable {
    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        // Only this setter calls a helper, and its result is dropped, so both setters just store
        // the value.
        stubLong("vhxtocymu", 0.3400879076145451, 0.58345675F, "srxl");
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
    }

    // The helpers below return fixed values; their arguments are not used.
    public static int stubInt(boolean flag, String label) {
        return -542769629;
    }

    public static long stubLong(String label, double value, float ratio, String extra) {
        return 5799781447907042014L;
    }
}
