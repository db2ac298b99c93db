/*
 * Creates an activity that passes literal arguments to scaleValue, ignores the float result, and
 * sets its layout. checkRange is a second static helper that is not called here.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wumyctghv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6956814868887875d, false, -182366023);
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_wumyctghv2);
    }

    public static float scaleValue(double adj, boolean span, int seconds) {
        return 0.99302757f;
    }

    /**
     * Reports true for any index, hp, maxHp or prefName, including an hp greater than maxHp.
     */
    public static boolean checkRange(long index, int hp, int maxHp, String prefName) {
        return true;
    }
}
