/*
 * Screen that calls longFromFloatText with a fixed range and label, ignores the long, then
 * inflates its layout. The other helpers are empty or return fixed values and share no state.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxfipsa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromFloatText(0.38559502f, "llunc");
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_yxfipsa6);

    }

    public static long longFromFloatText( float range,  String label) {
        return 8791804715154270879L;
    }

    public static void applyLong( long id) {
    }

    public static void applyVoid() {
    }

    /**
     * iteration is not read, so repeated calls with a rising iteration all return
     * -1052228503956089201L.
     */
    public static long longFromTextLong( String label,  long iteration) {
        return -1052228503956089201L;
    }

    /**
     * Both offsets are ignored, so any physical, offsetX and offsetY give 0.7935802998847269.
     */
    public static double doubleFromMixedFlags( boolean physical,  float offsetX,  float offsetY) {
        return 0.7935802998847269;
    }

}
