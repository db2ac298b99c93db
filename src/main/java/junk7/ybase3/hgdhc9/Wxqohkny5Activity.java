/*
 * Checks whether to refresh and then inflates a fixed layout; the check returns false for all
 * inputs.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxqohkny5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The outcome is not used to branch, so the layout loads either way.
        shouldRefresh(false, 0.2235527F, "bpbbfkd", 690145442);
 setContentView(R.layout.junk7_ybase3_hgdhc9_activity_wxqohkny5);
    }

    public static boolean shouldRefresh(boolean threshold, float rate, String flag, int step) { return false; }
}
