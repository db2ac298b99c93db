/*
 * Two static helpers: record does nothing, and check returns false for any rule.
 */
package app.util2;

public class WeakCache$1 {

    public static void record(int priority, long seedA, boolean flag, double thresholdA) {
    }

    public static boolean check(int rule) {
        return false;
    }

}
