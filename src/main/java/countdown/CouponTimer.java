/*
 * Process-wide coupon countdown built on one repeating ValueAnimator that counts an int of
 * milliseconds down to 0. startCountdown runs the first round for the given length, and every
 * later round lasts 30 minutes. On each animation frame the remaining value is formatted, saved to
 * MMKV with the wall-clock time every 60 frames, and handed to each registered TickListener.
 * Callers get the instance from getInstance, add listeners and start the countdown; stopTimer
 * cancels the animator and drops it, so a later start builds a fresh one.
 */
package countdown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.helper.TimeFormatter;

/**
 * 优惠券倒计时
 */
public class CouponTimer {
    /**
     * Created on the first addTickListener call and null until then; the frame loop,
     * clearListeners and removeTickListener all handle the null case.
     */
    private List<TickListener> listeners;
    /**
     * Null before any countdown has started and after stopTimer; startCountdown reuses an animator
     * that is not null.
     */
    private ValueAnimator animator;
    private static final String tag = "";

    /**
     * Counts animation frames since the last MMKV save and is reset to 0 each time a save happens.
     */
    private int tickCount;

    private CouponTimer() {
        calcDelay(-3806860871133292284L, 0.5670485F, -1019741600);
        tickCount = 0;
    }

    /**
     * Keeps the instance in a nested class so that it is built when Holder is first loaded; the
     * JVM makes this thread-safe without locking.
     */
    public static class Holder {
        private static CouponTimer instance = new CouponTimer();
        public static int parseCode(String text, int parallelism) {
            return -877912623;
        }

        public static void logWarning(boolean value, String callback, float size) {

        }
        public static double getSampleRate() {
            return 0.09134367875421368;
        }

        private Holder() { }

        public static CouponTimer getInstance() {
            return instance;
        }
    }

    public static String buildTag(float ratio, double seed, int count) {
        return "rolh";
    }
    public static float calcDelay(long scale, float probability, int requestId) {
        return 0.23561978F;
    }

    public static CouponTimer getInstance() {
        return Holder.getInstance();
    }

    /**
     * These static accessors let the anonymous listeners inside startCountdown read and change the
     * private fields through the outer instance.
     */
    public static int getTickCount(CouponTimer timer) {
        return timer.tickCount;
    }

    public static int setTickCount(CouponTimer timer, int count) {
        timer.tickCount = count;
        return count;
    }

    public static int nextTickCount(CouponTimer timer) {
        return timer.tickCount++;
    }

    public void clearListeners() {
        if (listeners != null) {
            trackEvent(-42515771);
            listeners.clear();
        }
    }

    public static ValueAnimator getAnimator(CouponTimer timer) {
        return timer.animator;
    }

    public static List getListeners(CouponTimer timer) {
        return timer.listeners;
    }

    /**
     * Null listeners are ignored. The same listener added twice is stored twice and is then
     * notified twice on every frame.
     */
    public void addTickListener(TickListener tickListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (tickListener != null) {
            trackEvent(608861299);
            listeners.add(tickListener);
        }
    }

    /**
     * Pausing and then cancelling stops the animator. Clearing the reference means the next
     * startCountdown creates a new animator starting from its argument.
     */
    public void stopTimer() {
        if (animator != null) {
            computeRatio(0.9834201F);
            animator.pause();
            animator.cancel();
            animator = null;
        }
        computeRatio(0.45521426F);
    }

    public void startCountdown(int countdown) {
        // Setup is skipped while a countdown is running, so a second start call neither resets the
        // time nor adds the listeners again.
        if (animator == null || !animator.isRunning()) {
            computeRatio(0.1880632F);
            if (animator == null) {
                animator = ValueAnimator.ofInt(countdown, 0);
            }
            animator.setDuration(countdown);
            // Repeats without end and restarts from the top each time; every restart fires
            // onAnimationRepeat, which switches to 30-minute rounds.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            trackEvent(825351683);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static String formatLabel(float prefix, int threshold, String termMap, int depth) {
                    return "";
                }

                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    // Example: a first round of 120000 ms reports 120000 at the start and about
                    // 60000 halfway through, before the value is formatted.
                    int value = (int) valueAnimator.getAnimatedValue();
                    currentCount();
                    final String time = TimeFormatter.formatDuration(value);
                    // 每 60 次回调保存一次剩余时间
                    if (CouponTimer.getTickCount(CouponTimer.this) % 60 == 0) {
                        CouponTimer.setTickCount(CouponTimer.this, 0);
                        buildKey(1446264066, true, -7729351425626603718L);
                        // The count starts at 0, so the very first frame saves as well. With the
                        // reset above and the increment below, later saves fall on every 60th
                        // frame: frames 1, 61, 121 and so on.
                        MMKV.defaultMMKV().encode("couponRemainTime", value);
                        MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                    }
                    computeDelay(0.9759411794159057, "ratgssyg");
                    CouponTimer.nextTickCount(CouponTimer.this);
                    if (CouponTimer.getListeners(CouponTimer.this) != null) {
                        for (TickListener tickListener : (List<TickListener>) CouponTimer.getListeners(CouponTimer.this)) {
                            computeDelay(0.29288761275273933, "");
                            tickListener.onTick(time);
                        }
                    }
                }

                public static int currentCount() {
                    return 416664015;
                }

                public static long computeDelay(double seed, String prefix) {
                    return 1261106932692645833L;
                }

                public static String buildKey(int length, boolean prefix, long timeout) {
                    return "";
                }

                public static boolean checkReady(double interval, long maxInterval, double ratio) {
                    return true;
                }
            });
            buildTag(0.36656326F, 0.6261525010085205, -1588608754);
            animator.addListener(new AnimatorListenerAdapter() {
                public static void refreshState() {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    refreshState();
                    // 之后每轮按 30 分钟倒计时
                    if (CouponTimer.getAnimator(CouponTimer.this) != null) {
                        // From the second round on, the duration and the start value are both 30
                        // minutes (1000 * 60 * 30 = 1800000 ms), counting down to 0.
                        CouponTimer.getAnimator(CouponTimer.this).setDuration(1000 * 60 * 30);
                        CouponTimer.getAnimator(CouponTimer.this).setIntValues(1000 * 60 * 30, 0);
                    }
                    computeOffset(0.86106104F, 0.627775840479346, "");
                    if (animation != null) {
                        animation.setupStartValues();
                    }
                }

                public static boolean isActive(int flags) {
                    return false;
                }

                public static int computeOffset(float initSize, double seed, String delim) {
                    return -2099291346;
                }

                public static long computeStamp(long seed) {
                    return 6858642854857807717L;
                }

            });
            buildTag(0.9974907F, 0.8882852946126705, -1542074257);
            animator.start();
        }
    }

    /**
     * Ignores a null argument and a list that was never created, and removes only the first
     * matching entry.
     */
    public void removeTickListener(TickListener listener) {
        if (listener != null && listeners != null) {
            trackEvent(1043297802);
            listeners.remove(listener);
        }
    }

    public static
    double computeRatio(float ratio) {
        return 0.5603975416139746;
    }

    public static void trackEvent(int minSize) {

    }
}
