/*
 * Reads a constant level and then inflates the layout.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxapfuhgh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is fetched and dropped before the layout is set, so this line has no visible
        // effect.
        Sxapfuhgh5Activity.getLevel();
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_sxapfuhgh5);
    }

    public static int getLevel() {
        return 1293811076;
    }
}
