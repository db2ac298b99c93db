/*
 * Activity that inflates its layout and then calls applyFlags, whose body is empty. scaleText,
 * isInRange and hashValue each return a fixed literal and ignore their arguments, and no fields
 * are shared among them.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aartkhmq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_aartkhmq1);
        // The flags argument is never read.
        applyFlags(2090489472);
    }

    public static void applyFlags(int flags) {
    }
    public static float scaleText(String text, boolean uppercase, float width) {
        return 0.63885623F;
    }
    public static boolean isInRange(double value, boolean inclusive, double epsilon,
                                     int precision) {
        return false;
    }
    public static long hashValue(float weight) {
        return 4915466841156422734L;
    }
}
