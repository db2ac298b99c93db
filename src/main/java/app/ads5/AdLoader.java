package app.ads5;

/**
 * The result of a video ad asked for by a screen: skipped, and the response when it is over
 * (success: watched through; the id of the ad that played).
 */
public interface AdLoader {

    void onResponse(boolean success, String logId);

    default void onVideoSkip() {
    }
}
