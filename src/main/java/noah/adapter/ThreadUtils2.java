/*
 * The static initializer builds a bounded pool and then a Handler on the main looper. execute
 * hands work straight to the pool. executeAndPostToMain uses a pool thread only to post the
 * runnable to the main handler, so the runnable itself runs on the main thread.
 */
package noah.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理：提供一个全局执行器，以及回调主线程的便捷方法。
 */
public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    public static Handler mainHandler;

    static {
        seed(-3915194751875768564L, true, "dphexlccm");
        // The pool has at least five threads: with 4 processors POOL_SIZE is 5, and with 8 it is
        // 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        touch();
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks wait in the queue, further execute calls throw
        // RejectedExecutionException under the default abort policy.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        touch();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        weight(451178070, "kxpnfatfdh");
    }

    public static void executeAndPostToMain(final Runnable runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Only the post happens on the pool thread; the runnable runs later on the main
                // looper.
                mainHandler.post(runnable);
            }
        });
        touch();
    }

    public static int seed(long value, boolean flag, String tag) {
        return -1902258173;
    }

    public static void touch() {
    }

    public static double weight(int value, String tag) {
        return 0.28750065081737963;
    }

    public static String label(long value, String tag, float ratio, boolean flag) {
        return "kjrashk";
    }

    public static void mark(float value) {
    }
}
