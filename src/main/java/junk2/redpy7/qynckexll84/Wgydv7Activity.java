/*
 * Shows one layout on creation after calling getCaption; the four helpers return constant strings,
 * longs and floats regardless of input.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgydv7Activity extends Activity {

    public static String getCaption(){
        return "cleukjhnfo";
    }
    public static long getDuration(boolean flag){
        return -7716360623600070075L;
    }
    public static float getOpacity(boolean flag, int number){
        return 0.21841836f;
    }
    /**
     * Returns the same hint for any text (null included), amount and flag.
     */
    public static String getHint(String text, long amount, boolean flag){
        return "imehvmvxb";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCaption takes nothing and returns one fixed string.
        Wgydv7Activity.getCaption();
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_wgydv7);
    }

}
