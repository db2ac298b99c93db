/*
 * Callback that is notified with an integer progress value through onProgress.
 */
package app.process;

public interface ProgressListener {
    void onProgress(int progress);
}
