/*
 * Static methods that ignore their arguments and return fixed results; isDisabled and isReady
 * always return false, and logState does nothing.
 */
package app.stub;

public final class DummyHelper {

    public static boolean isDisabled(String slotId) {
        return false;
    }

    public static void logState(int loadResult, double showFailReason, boolean isRewardSuccess) {
    }

    /**
     * Returns the same float regardless of its arguments.
     */
    public static float computeRatio(float slotId, int loadResult, float rewardFailReason, String clickFailReason) {
        return 0.8748688F;
    }

    public static boolean isReady() {
        return false;
    }

}
