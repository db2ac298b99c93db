/*
 * Shows one screen that inflates its layout before calling computeRatioFloat. The four static
 * helpers share no fields; each returns its own literal int or float regardless of arguments, so
 * null strings passed to them are never dereferenced.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flbxjcbl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_flbxjcbl1);

        computeRatioFloat("llgviwgyh", -1092654138680865407L, 0.9850765405216411, "jjef");

    }

    public static int readCodeInt(String label) {
        return 46599244;
    }

    public static float computeLevelFloat(String first, String second, long stamp, boolean enabled) {
        return 0.37805045F;
    }

    public static int readOffsetInt(long stamp) {
        return -2117943488;
    }

    public static float computeRatioFloat(String first, long stamp, double value, String second) {
        return 0.8851466F;
    }

}
