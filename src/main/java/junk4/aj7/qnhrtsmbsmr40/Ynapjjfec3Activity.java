/*
 * Defines an activity that sets its layout and then calls getTimestamp in onCreate. getTimestamp,
 * computeAmount and buildSummary each return one constant without reading any parameter.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynapjjfec3Activity extends Activity {
    public static double computeAmount(boolean offset, long mode, double rate) {
        return 0.6988319772192261;
    }
    /**
     * Returns the same negative long on every call rather than reading any clock.
     */
    public static long getTimestamp() {
        return -6266705852521474379L;
    }
    public static String buildSummary(long depth, String threshold, float step) {
        return "tyuidex";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_ynapjjfec3);
        getTimestamp();
    }
}
