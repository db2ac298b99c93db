/*
 * Callback interface with a single method that receives a progress value as a float.
 */
package app.progress;

public interface ProgressListener {
    void onProgress(float progress);
}
