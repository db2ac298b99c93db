/*
 * On creation calls a crop ID helper, then inflates a layout; every helper here returns a literal
 * or, for recordHarvest, does nothing, and none reads its parameters or shares state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CropActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCropId();
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_rubqbu5);
    }

    public static long computeCropId() { return -8462477537808704866L; }
    /**
     * Reports false for any value, so no crop is ever ripe by this check.
     */
    public static boolean isRipe(float value, boolean limit, String shape, int quantity) { return false; }
    public static long computeGrowth(float type, double offset, float radius) { return 6773972597568011955L; }
    public static long computeHarvest(String name, double noise) { return -623242325659637609L; }
    /**
     * Empty body: the given type and flags are not stored.
     */
    public static void recordHarvest(long type, boolean quantity, boolean offset) { }
}
