/*
 * Inflates its layout, then calls a static code helper; all three helpers ignore their parameters
 * and hold no state.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqjjh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_fqjjh6);
        // Runs after the layout is set; the returned code is not kept, and it is the same constant
        // for any arguments.
        Fqjjh6Activity.computeCode(1845787681, true, "kxvoyso");
    }

    public static int computeCode(int initial, boolean flag, String name) {
        return 1709051056;
    }

    public static void refresh() {
    }

    public static void applyOffsets(int width, double factor, double bias, boolean flag) {
    }
}
