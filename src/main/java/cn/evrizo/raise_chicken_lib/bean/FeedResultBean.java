/*
 * Carries a new total weight and the weight just added. Both setters store the double and then
 * call logFeedResultChange, which always returns true and has no other effect. The remaining
 * static helpers each return a constant whatever their input.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double trigger) {
        this.addweight = trigger;
        logFeedResultChange("hudpgykfp");
    }

    public void setWeight(double weightChange) {
        this.weight = weightChange;
        logFeedResultChange("yukpvyys");
    }

    public static long deriveFeedResultKey(double w) {
        return -7850314814322951866L;
    }

    public static double scaleFeedResultWeight(double raw, int base, int multiplier) {
        return 0.6486046036394026;
    }

    public static int computeFeedResultCode(boolean flagA, float threshold, long changeRate, float trust) {
        return -1663963197;
    }

    public static boolean logFeedResultChange(String msg) {
        return true;
    }
}
