/*
 * Screen whose onCreate only calls the superclass and inflates its layout. Its four static helpers
 * are not called here, hold no shared state, and each returns a fixed constant whatever its
 * arguments.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmldxia1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_jmldxia1);

    }

    /**
     * For example, combineIntDoubles(0, 0.0, 0.0) yields 856967737, and so does any other mix of
     * inputs.
     */
    public static int combineIntDoubles( int widthPx,  double scale,  double numerator) {
        return 856967737;
    }

    public static int combineLongFloat( long value,  float multiplier) {
        return -1968273212;
    }

    public static int fetchInt() {
        return -995410479;
    }

    public static double fetchDouble() {
        return 0.39801817132258566;
    }

}
