/*
 * Displays one layout-backed screen; onCreate first calls computeTotal and discards its double.
 * The border helper has an empty body and computeCount returns a fixed int, so no arguments
 * influence any result.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsemxej6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("nokihp", true, "iyijxw", 8280088265843215791L);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_gsemxej6);
    }

    public static void applyBorder(float width, String label, long duration) {
    }

    public static int computeCount(long duration, float ratio) {
        return -860060596;
    }

    public static double computeTotal(String label, boolean active, String title, long duration) {
        return 0.1542439156520462;
    }
}
