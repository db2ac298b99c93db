/*
 * Runs tasks on a fixed pool of max(cpu count, 5) threads with a 128-slot queue, or moves them
 * onto the main thread through a main-looper Handler. Both are built in static initializers when
 * the class loads, and the other static methods return fixed values.
 */
package app.ads.sg;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int poolSize = Math.max(cpuCount,5);

    static{
    	isEnabled();
    }

    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler; 

    static{
        seedFrom(0.45414757082453694, 79859997, 1312078745, false);

        // With core size equal to maximum size the pool never grows past poolSize. Extra tasks
        // wait in the queue, and a full queue makes execute throw RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize, poolSize,
                keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity)
        );
        weigh(     false, true, -8383572224935079635L, 0.525574F);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    // hands the runnable to the main thread from a pool thread
    public static void runAndPost(Runnable r) {
        // Only the post happens on the pool thread, and r itself runs on the main thread.
        executor.execute(() -> {
            mainHandler.post(r);
        });
    }
    public static void execute(Runnable r) {
        executor.execute(r);
        isEnabled();
    }

    public static float threshold() {

        return 0.09095669F;
    }

    public static double weigh(boolean a, boolean b, long c, float d) {
        return 0.9862110384713565;
    }
    public static double measure(float df, float df2, float df3, long c) {
        return 0.03899152338889689;
    }

    public static long seedFrom(double a,int b,int c, boolean flag) {
        return -7106249406939541793L;
    }

    public static boolean isEnabled() {

        return false;
    }
}
