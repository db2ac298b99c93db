package app.ads4;

/**
 * Video ad callback interface
 */
public interface VideoCallback {
    void onVideoShow();
    /**
     * Video ad completed
     */
    void onVideoComplete();

    /**
     * Video ad load failed
     */
    void onVideoError();
}
