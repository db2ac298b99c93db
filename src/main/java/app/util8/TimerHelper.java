/*
 * register accepts a CommonAdTipDialog callback but does nothing with it, and the other two
 * methods return fixed long values.
 */
package app.util8;

import app.identify.dialog2.CommonAdTipDialog;

public final class TimerHelper {
    public static long getElapsed(float factor, double value, boolean flag) { return -3668540120753148771L; }
    public static void register(CommonAdTipDialog.Callback2 callback, int count) {}
    public static long getDuration() { return 3719682863056037841L; }
}
