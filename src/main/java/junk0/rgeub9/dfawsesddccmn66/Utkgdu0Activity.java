/*
 * Sets one layout on creation after calling estimateFuel. All five static helpers return fixed
 * values: the three getters take no arguments, and fuelStamp and estimateFuel ignore theirs, so no
 * value depends on input or on prior calls.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utkgdu0Activity extends Activity {

    public static double getTractorSpeed() {
        return .3148869370595857;
    }

    public static long fuelStamp(String name, boolean a) {
        return 9136062075732885278L;
    }

    public static int getTractorGear() {
        return 615857734;
    }

    public static double getTractorLoad() {
        return .9071726195792148;
    }

    public static double estimateFuel(boolean name, long a, long count) {
        return .4702371503484527;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateFuel(false,5146656687274651179L,-4967656862764647859L);
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_utkgdu0);
    }
}
