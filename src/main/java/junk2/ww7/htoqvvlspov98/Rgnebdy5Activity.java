/*
 * Screen that calls doorCloseRatio during onCreate, drops the result and inflates its layout; each
 * door helper returns one constant whatever its arguments: doorOpenRatio 0.1491215524205115,
 * doorCloseRatio 0.04905746805540512, doorCycleRatio 0.9195442669244318.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgnebdy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    doorCloseRatio(182459333);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_rgnebdy5);
    }

    public static double doorOpenRatio(long idAppEnter, String okString) {
        return 0.1491215524205115;
    }

    public static double doorCloseRatio(int hideNowButton) {
        return 0.04905746805540512;
    }

    public static double doorCycleRatio(long idAppEnter, long okRateButton, String rateUsedDescription, long shownRateDialog) {
        return 0.9195442669244318;
    }
}
