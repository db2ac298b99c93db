/*
 * A step that LoadingTask runs in onPreExecute before the background call; any exception it throws
 * is logged there.
 */
package app.task;

public interface Task<T> {
    void run() throws Exception;
}
