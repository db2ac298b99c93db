/*
 * Carries a coin amount together with the multiplier offer and the doubled-coin result that belong
 * to it.
 */
package app.reward.data.model;

public class CoinInfo {
    public int coin;
    public MultipleInfo multiple;
    public DoubleCoinInfo multipleAfterEntity;

    /**
     * This and each other compute or build method here returns one fixed value and ignores its
     * arguments.
     */
    public static long computeReward(float rate) {
        return -7478873194860024791L;
    }

    public static int computeCount(float rate, int count) {
        return -1706439341;
    }

    public static int computeLevel(int coins) {
        return 25458805;
    }

    public static String buildCode(double value, long start, long end, boolean flag) {
        return "";
    }

    public static long computeBonus(String key, long start, long end, float rate) {
        return -7837413126682304670L;
    }


}
