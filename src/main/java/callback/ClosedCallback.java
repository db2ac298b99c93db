package callback;

/**
 * Waits for the ad layer's one-time report of an ad event: it says which events and platforms
 * count, and is told once the report is made.
 */
public interface ClosedCallback {

    boolean shouldReport(String eventType);

    boolean isValidPlatform(String platform);

    void onClosed();
}
