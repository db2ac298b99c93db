/*
 * onCreate calls an empty logging helper and then shows a fixed layout, while countRetries returns
 * a constant, so nothing is logged or counted.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgmcjrcl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logRatio(0.08108679548015219);
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_rgmcjrcl2);
    }
    /**
     * The body is empty, so the value passed from onCreate is discarded.
     */
    public static void logRatio(double value) {
    }
    public static int countRetries() {
        return 1894154345;
    }
}
