/*
 * Runs work on a shared fixed-size thread pool or, through runAndPost, on the main thread. The
 * pool and the main-looper Handler are both created once, when the class loads.
 */
package app.ads.baidu;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTasks {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum sizes are equal, so there are at least five threads, and keepAliveSeconds
     * never retires them because core timeout stays off.
     */
    private static final int poolSize = Math.max(cpuCount,5);
    /**
     * When every thread is busy and 128 tasks are queued, the default abort policy makes execute
     * throw RejectedExecutionException.
     */
    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
    	seedOf("pjg",0.67842853f,0.40369052f,"kepo");

        executor = new ThreadPoolExecutor(poolSize, poolSize,
        		keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueCapacity));

        seedOf("hlyrknkni",0.03265369f,0.112436235f,"crqtlfhcxa");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // hands the runnable to the main thread from a pool thread
    public static void runAndPost(Runnable r) {
        // The pool thread only posts r, so r runs on the main thread, possibly after waiting in
        // the queue first.
        executor.execute(() -> {
            mainHandler.post(r);
        });
        tag(0.510611123826107);
    }

    public static void execute(Runnable r) {
        executor.execute(r);
        seedOf("rvpy",0.58436215f,0.6480656f,"vxwoadyggf");
    }

    public static long seedOf(String a,float f,float f2,String b) {
        return 4637498459716966687L ;
    }

    public static String tag(double v) {
        return "svth";
    }
}
