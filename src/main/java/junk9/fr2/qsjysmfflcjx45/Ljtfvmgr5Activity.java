/*
 * Inflates one fixed layout on creation after calling pickIndex, whose result is not kept.
 * isAllowed is true for every input, ratio and pickIndex return constants, and ratioOf has an
 * empty body and returns nothing.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljtfvmgr5Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    pickIndex();

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_ljtfvmgr5);

}

    public static boolean isAllowed(double argument0, long argument1) {
        return true;
    }

    public static void ratioOf(double argument0, float argument1, int argument2) {}

    public static float ratio() {
        return 0.47458035f;
    }

    public static int pickIndex() {
        return 389647487;
    }
}
