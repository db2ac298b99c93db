/*
 * Android screen that calls isValid, ignores its result, then inflates its layout; each helper
 * returns a constant.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntqvqath1Activity extends Activity {
    public static float getGain(int index, double ratio) {
        return 0.7507456F;
    }


    public static double computeBias(float min, float max, int count, long seed) {
        return 0.9127971060580806;
    }


    /**
     * Reports true for every id and name, so no input is rejected.
     */
    public static boolean isValid(long id, String name) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(1890825234152475817L, "lod");
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_ntqvqath1);
    }

}
