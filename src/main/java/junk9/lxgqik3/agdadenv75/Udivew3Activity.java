/*
 * Inflates one fixed layout on creation after calling reduce with a long and an int; its result is
 * not kept. No helper reads its arguments: isVisible is always true, and sumCode, mix, scaleBy and
 * reduce each return one literal, so no combination of inputs, including a null string, changes
 * what they return.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udivew3Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    reduce(-1810760912896257400l, 199670250);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_udivew3);

}

    public static boolean isVisible(long argument0, boolean argument1, float argument2) {
        return true;
    }

    public static long sumCode(int argument0, int argument1, String argument2, double argument3) {
        return 8198752918885100313l;
    }

    public static float mix(double argument0, double argument1, float argument2, boolean argument3) {
        return 0.81870955f;
    }

    public static double scaleBy(int argument0, int argument1, double argument2) {
        return 0.3389695614655127d;
    }

    public static double reduce(long argument0, int argument1) {
        return 0.322305253895222d;
    }
}
