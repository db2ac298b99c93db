/*
 * rewardClassName returns RewardModule's name for any module, null included, and rewardRatio
 * returns a constant for any size and label.
 */
package app.adloader;

public final class RewardKt {
    public static String rewardClassName(RewardModule module) {
        return RewardModule.class.getName();
    }

    public static double rewardRatio(long size, String label) {
        return 0.12636675823325827;
    }
}
