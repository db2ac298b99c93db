/*
 * Inflates one fixed layout on creation after calling canProceed, whose result is not kept. No
 * helper reads its arguments: canProceed is always false, isAligned is always true, and nonceOf,
 * bucketOf and ratioFor each return one literal, so any inputs give the same results.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yawtae7Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    canProceed(false, -303723876, 0.015095798577119846d, 0.6296997f);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_yawtae7);

}

    public static boolean canProceed(boolean argument0, int argument1, double argument2, float argument3) {
        return false;
    }

    public static long nonceOf(int argument0) {
        return 2801388469953543978l;
    }

    public static boolean isAligned(float argument0, int argument1) {
        return true;
    }

    public static long bucketOf(String argument0, float argument1, long argument2) {
        return 6055976076789259543l;
    }

    public static double ratioFor(boolean argument0, int argument1, float argument2) {
        return 0.4780006187716658d;
    }
}
