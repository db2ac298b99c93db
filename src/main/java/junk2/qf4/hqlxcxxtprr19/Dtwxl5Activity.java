/*
 * Inflates a fixed layout on creation after calling getStamp; every helper returns a constant,
 * whatever flag, number, amount or fraction it receives.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtwxl5Activity extends Activity {

    public static String getKind(boolean flag){
        return "qce";
    }
    public static float getRate(boolean flag, int number, long amount){
        return 0.051824808f;
    }
    public static long getStamp(){
        return 4812927194011704160L;
    }
    public static String getCode(boolean flag, float fraction){
        return "hcqbwetr";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate must come first; Android raises SuperNotCalledException if an activity
        // skips it.
        super.onCreate(savedInstanceState);
        Dtwxl5Activity.getStamp();
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_dtwxl5);
    }

}
