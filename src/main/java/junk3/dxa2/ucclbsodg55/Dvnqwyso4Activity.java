/*
 * Shows one screen: onCreate passes a float literal to computeRatioFloat, then inflates its
 * layout. None of the static helpers reads its parameters or touches fields; each returns a
 * constant, and resetCounters has an empty body.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvnqwyso4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioFloat(0.014062464F);
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_dvnqwyso4);
    }

    public static String readTagText(double value, long stamp) {
        return "conudfy";
    }


    public static float computeRatioFloat(float ratio) {
        return 0.22900224F;
    }

    public static void resetCounters() {
    }

    public static long readIdentifierLong() {
        return -4048595996389934149L;
    }

}
