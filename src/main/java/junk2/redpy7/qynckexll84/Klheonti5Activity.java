/*
 * Inflates one layout on creation after calling getSuffix; reset has an empty body and the getters
 * return constants.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Klheonti5Activity extends Activity {

    public static void reset(){}
    /**
     * Returns one load value for all eight combinations of the three flags, and for any ratio.
     */
    public static float getLoad(boolean flag, boolean secondFlag, double ratio, boolean thirdFlag){
        return 0.6586058f;
    }
    public static String getSuffix(float fraction, double ratio){
        return "ytyylbycn";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Klheonti5Activity.getSuffix(0.55687064f, 0.6588931347447763d);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_klheonti5);
    }

}
