/*
 * Builds a LoadingTask from three callbacks and starts it. The returned task lets callers cancel
 * it, and LoadingTask checks for cancellation at each stage.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskRunner {

    // Wires the callbacks into a LoadingTask and starts it, on the thread pool where the platform allows.
    public static <T> LoadingTask<T> execute(Task<T> task, BackgroundCall<T> backgroundCall, ResultListener<T> resultListener) {
        LoadingTask<T> loadingTask = new LoadingTask<>();
        // The results of the calls to getRetryCount, getThreshold and isReady are discarded and do
        // not affect execution.
        getRetryCount(false);
        // All three fields must be set before starting, because starting the task runs
        // onPreExecute, which calls task.run, before the call returns.
        loadingTask.task = task;
        loadingTask.callable = backgroundCall;
        loadingTask.listener = resultListener;
        getThreshold("cmmifxbqac", 853976535);
        // executeOnExecutor exists only from API 11. Passing THREAD_POOL_EXECUTOR lets several
        // tasks run in parallel instead of one after another on the default serial executor.
        if (Build.VERSION.SDK_INT >= 11) {
            loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loadingTask.execute((Void[]) null);
        }
        isReady("iiuowdjuqt", 2287030595002256396L, 0.9806496854790787);
        return loadingTask;
    }
    public static float getThreshold(String text, int count) { return 0.09682083F; }
    public static boolean isReady(String text, long amount, double value) { return true; }
    public static int getRetryCount(boolean flag) { return 747841311; }
    public static double getDelay(boolean flag, float factor, long amount) { return 0.9646029806519482; }
}
