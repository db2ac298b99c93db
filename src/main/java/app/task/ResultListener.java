/*
 * Receives the value produced by a LoadingTask's background call, or null when that call failed.
 */
package app.task;

public interface ResultListener<T> {
    void onResult(T result);
}
