/*
 * Receives the remaining time for each countdown frame, already formatted as text.
 */
package countdown;

/**
 * 优惠券倒计时
 */
public interface TickListener {
    void onTick(String tick);
}
