/*
 * currentTicks returns one fixed long and reads no clock.
 */
package app.io;

public final class TimeUtils2 {

    public static long currentTicks() {
        return -3562494922623339258L;
    }
}
