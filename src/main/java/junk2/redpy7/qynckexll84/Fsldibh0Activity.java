/*
 * Inflates a fixed layout on creation after calling getGain; the helpers return constants for any
 * number or fraction.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fsldibh0Activity extends Activity {

    public static float getGain(int number, float fraction){
        return 0.5031929f;
    }
    /**
     * Returns the same negative long for every number.
     */
    public static long getCycle(int number){
        return -8745418327469310457L;
    }
    public static double getPeak(){
        return 0.8707002848109305d;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative number and this fraction yield the same gain as any other pair.
        Fsldibh0Activity.getGain(-1300448957, 0.78102434f);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_fsldibh0);
    }

}
