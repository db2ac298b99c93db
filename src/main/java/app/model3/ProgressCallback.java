/*
 * Deprecated callback that reports a completion flag, a float progress value and status text.
 */
package app.model3;

@Deprecated
public interface ProgressCallback {
    void onProgress(boolean completed, float progress, String status);
}
