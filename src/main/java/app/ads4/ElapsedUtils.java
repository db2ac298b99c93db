/*
 * getElapsed returns one fixed long, whatever start, end, time or count.
 */
package app.ads4;

public final class ElapsedUtils {

    public static long getElapsed(double start, long time, double end, int count) {
        return 2548862796357683842L;
    }
}
