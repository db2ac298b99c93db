/*
 * Here the layout is set before scaleValue is called; since scaleValue only returns a constant,
 * swapping the two lines would not change behaviour. The other helpers read none of their
 * parameters either: recordTrace does nothing and the rest return fixed values.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktvqacxms2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_ktvqacxms2);
        Ktvqacxms2Activity.scaleValue(7689158284927241946L, 0.7616677146607961D);
    }

    public static void recordTrace(double value, long time, String label) {
    }

    public static double ratioFor(boolean enabled, long amount) {
        return 0.9338734398117801D;
    }

    public static double scaleValue(long amount, double factor) {
        return 0.5943564584011667D;
    }

    /**
     * All four arguments are ignored, so describeEntry gives the same string for any entry, a null
     * name or label included.
     */
    public static String describeEntry(boolean enabled, String name, long time, String label) {
        return "dlsrejurt";
    }
}
