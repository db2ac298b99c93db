/*
 * Shared fixed-size executor for background work, plus a Handler bound to the main looper. When
 * every thread is busy and the 128-slot queue is full, the default ThreadPoolExecutor policy
 * rejects new tasks with RejectedExecutionException.
 */
package mediation.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHelper {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        fixedCode(997025242);
    }

    /**
     * Declared after cpuCount, so static initialisation order gives it the real processor count.
     * For example, 4 CPUs give 5 threads and 8 CPUs give 8.
     */
    private static final int poolSize = Math.max(cpuCount, 5);

    static {
        fixedCode(-814319257);
    }

    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize,
            poolSize,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void postToMain(Runnable runnable) {
        // Hops through a pool thread before posting to the main looper, so the runnable still
        // needs a free pool or queue slot.
        executor.execute(() -> mainHandler.post(runnable));
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        fixedCode(216721366);
    }

    // Returns a fixed value; the argument is ignored.
    public static int fixedCode(int value) {
        return -1126646338;
    }
}
