/*
 * Inflates one fixed layout on creation after calling opacity, whose result is not kept. baseId,
 * opacity and gauge return constants for any input, and display has an empty body, so it shows no
 * text.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Subpydteb6Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    opacity();

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_subpydteb6);

}

    public static long baseId() {
        return 8488962541835839888l;
    }

    public static float opacity() {
        return 0.71982914f;
    }

    public static void display(String argument0) {}

    public static float gauge(long argument0, boolean argument1, long argument2) {
        return 0.5339044f;
    }
}
