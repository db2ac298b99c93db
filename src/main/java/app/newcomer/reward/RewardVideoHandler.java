package app.newcomer.reward;

/**
 * Told the result of a reward video a reward page played (watched through or not, and its message).
 */
public interface RewardVideoHandler {
    void onRewardVideoResult(boolean success, String msg);
}
