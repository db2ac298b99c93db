/*
 * Calls describeMode before setting a fixed layout and ignores its string; every static helper
 * returns a constant regardless of arguments, so results never depend on flags or input text.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qclirbm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, true, 0.46570869552075755, true);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_qclirbm5);
    }
    public static boolean matchPattern(long marker, String noise, float ratio, long tries) {
        return true;
    }
    public static String describeMode(boolean skipLog, boolean retry, double depth, boolean flag) {
        return "htcxsdcddb";
    }
    public static String getDescription() {
        return "yvxgxjd";
    }
    /**
     * The input is never read, so any string, including null, yields the same value.
     */
    public static long parseTimeout(String input) {
        return 1456939719284571786L;
    }
}
