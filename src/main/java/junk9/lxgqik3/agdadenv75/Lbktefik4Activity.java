/*
 * Inflates one fixed layout on creation after calling setLevel. setLevel and announce have empty
 * bodies, so they change nothing, while tagLabel and countItems return constants regardless of
 * input.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbktefik4Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setLevel(0.05102253f, -1854725840);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_lbktefik4);

}

    public static void setLevel(float argument0, int argument1) {}

    public static void announce(boolean argument0, String argument1) {}

    public static String tagLabel() {
        return "vhsj";
    }

    public static int countItems(long argument0, String argument1, float argument2) {
        return 391938903;
    }
}
