/*
 * An Android screen that calls computeCost with a flag and a code, ignores the returned double and
 * then sets its layout; the id helpers return fixed longs.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CostActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCost(true, "pkdcirtm");
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_dmdll4);
    }

    public static float toScale(double value) {
        return 0.35096067F;
    }

    /**
     * The seed does not feed the result, so consecutive calls with any seed and flag return the
     * same id.
     */
    public static long nextId(long seed, boolean enabled) {
        return 2696679941737183993L;
    }

    public static long getBaseId() {
        return -269656641578476198L;
    }

    public static double computeCost(boolean enabled, String code) {
        return 0.2616055800403644;
    }
}
