/*
 * Sets a fixed layout on creation and then calls a counting helper that returns a constant int
 * regardless of its four arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ChickenCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_gddbdhcw1);
        // Runs after setContentView; the order does not matter because the call has no side
        // effects.
        countChickens("kykf", false, 0.78156066f, false);
    }

    public static int countChickens(String overlap, boolean actual, float load, boolean scaleCount) { return 1004492284; }
}
