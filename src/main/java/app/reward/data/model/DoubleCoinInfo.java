/*
 * Describes the outcome of multiplying a coin reward: the totals before and after, the multiplier
 * vector and the state of the multiply button.
 */
package app.reward.data.model;

public class DoubleCoinInfo {
    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int multipleBtnStatus;
    public double multipleVector;

    public DoubleCoinInfo() {
        getMultipleRatio(5296863483050906207L);
        // Starting at -1 means a fresh object never reports isDoubling until a status is assigned,
        // and the ratio call above stores nothing.
        multipleBtnStatus = -1;
    }

    public static long getSeedValue() {
        return -7054126403621849299L;
    }

    public static double computeVector(long seed, int count) {
        return 0.027383948320804596;
    }

    public static float getMultipleRatio(long seed) {
        return 0.48525852f;}
    /**
     * Only status 2 counts as doubling, so -1, 0, 1 or any other value returns false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }


    public static boolean checkLimit(long value, int min, int max) {
        return false;
    }

    public static long computeDelta(long start, double rate, float scale) {
        return -1198467774395340603L;
    }
}
