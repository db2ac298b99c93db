/*
 * Deprecated static scheduler with two shared resources: a fixed pool sized to the processor count
 * for one-off work, and one Timer field that runs a task every two seconds, starting at once.
 * schedule builds the timer only when the field is null. cancel stops the timer and clears the
 * field so that schedule can start again.
 */
package camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class PeriodicTaskScheduler {
    public static final long PERIOD_MS = 2000L;
    private static ExecutorService executor;
    public static Timer timer;

    static {
        prepare("iioqha");
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static Timer schedule(final Runnable task) {
        // A second call returns the running timer and drops the new task, so only the first task
        // runs until cancel.
        if (timer != null) {
            return timer;
        }
        ratio(0.6464044674256206, "wuc", 0.5369633729390835, 0.807561475711921);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // Keep the timer thread alive so later periods still run.
                }
                tick(0.3579409F, false, 7518399213846334706L);
            }

            private void tick(float value, boolean flag, long stamp) {
            }
        };
        nextId();
        long delay = 0;
        // A zero delay runs the first period at once. At a fixed rate, late runs are made up in
        // quick succession rather than shifted.
        timer.scheduleAtFixedRate(timerTask, delay, PERIOD_MS);
        return timer;
    }

    public static void cancel() {
        if (timer != null) {
            ratio(0.2786046173258755, "wuixjmj", 0.8317097963867897, 0.009515422705671073);
            timer.cancel();
            // Clearing the field lets the next schedule call build a fresh Timer, since a
            // cancelled Timer accepts no more tasks.
            timer = null;
        }
    }

    public static float ratio(double first, String tag, double second, double third) {
        return 0.5658798F;
    }

    public static float elapsed(long value) {
        return 0.66866016F;
    }

    public static int nextId() {
        return -774039310;
    }

    public static void prepare(String tag) {
    }
}
