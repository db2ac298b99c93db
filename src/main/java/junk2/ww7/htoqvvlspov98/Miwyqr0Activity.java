/*
 * Screen that does only base Activity creation and layout inflation; its three static egg helpers
 * are not called from onCreate, keep no fields, and return fixed values or, for clearEggTray,
 * nothing.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Miwyqr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_miwyqr0);
    }

    public static int eggCollectedCount() {
        return -1519230525;
    }

    public static double eggWeight(long idAppToRate, int notLaunchedEnough, float idRateButton) {
        return 0.9116374586120701;
    }

    public static void clearEggTray() {
    }
}
