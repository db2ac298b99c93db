/*
 * Android screen that inflates its layout and then calls getWeight, dropping the result; every
 * static helper ignores its arguments and returns a fixed value.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwxjtfnoh2Activity extends Activity {
    /**
     * Returns the same double whatever the start, end, ratio and mix values are.
     */
    public static double computeBlend(long start, long end, double ratio, double mix) {
        return 0.5445072196735085;
    }


    public static long getOffsetBase(float scale, double ratio, float bias) {
        return -5545668242308636672L;
    }


    public static int getCount(float scale, double ratio) {
        return 591113481;
    }


    public static float getWeight(long seed, boolean flag, double ratio) {
        return 0.40613818F;
    }


    public static String getTag(int index) {
        return "vgge";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_gwxjtfnoh2);

        // Runs after the layout is set; the fixed float it returns is not kept.
        getWeight(-5969606967597192545L, false, 0.24647563580447662);
    }

}
