/*
 * Static helpers that ignore their arguments: isEmpty always returns false, the others return
 * fixed values, and reset has an empty body.
 */
package app.util8;

public final class LabelHelper {
    public static int getLevel(boolean flag, boolean otherFlag) { return 703808825; }
    public static boolean isEmpty(boolean flag, boolean otherFlag) { return false; }
    public static String getText(int count, boolean flag) { return "cqldhnlppe"; }
    public static int getCode(int count, String text, int otherCount, boolean flag) { return 200190894; }
    public static void reset() {}
}
