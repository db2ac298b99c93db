/*
 * Inflates one fixed layout on creation after calling modeName, which returns the same string for
 * any two ints. lift returns a constant, and reset has an empty body.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vlpsvouww0Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    modeName(1680077705, -1890149170);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_vlpsvouww0);

}

    public static String modeName(int argument0, int argument1) {
        return "pcwfobh";
    }

    public static float lift() {
        return 0.20125538f;
    }

    public static void reset() {}
}
