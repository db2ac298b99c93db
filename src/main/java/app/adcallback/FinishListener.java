package app.adcallback;

/**
 * Told once when a reward request is over: isSuccess is whether the reward was granted.
 */
public interface FinishListener {
    void onFinish(boolean isSuccess);
}
