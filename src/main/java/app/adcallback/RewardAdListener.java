package app.adcallback;

/**
 * Result of a reward video asked for through RewardManager: whether the reward was earned.
 */
public interface RewardAdListener {

    void onComplete(boolean success);
}
