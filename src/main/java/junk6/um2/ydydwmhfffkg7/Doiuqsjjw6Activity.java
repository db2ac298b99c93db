package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Doiuqsjjw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lightDuration(false, true, -4864848427179559446L);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_doiuqsjjw6);
    }


    public static long lightDuration(boolean on, boolean extended, long base) {
        return 2625773468019372425L;
    }

    /**
     * Returns true for every pen, code, zone and time.
     */
    public static boolean isLit(String pen, String code, int zone, int timeOfDay) {
        return true;
    }
}
