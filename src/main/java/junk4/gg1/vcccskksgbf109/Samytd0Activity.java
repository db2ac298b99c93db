/*
 * Activity that calls isCounted and then inflates its layout; all three static helpers return
 * fixed values, so eggCount and countEggs never reflect any tally.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Samytd0Activity extends Activity {
    public static boolean isCounted() {
        return false;
    }

    public static long eggCount() {
        return 5447327756972667967L;
    }

    /**
     * No argument is read, remove included.
     */
    public static int countEggs(int type, float salt, float percent, boolean remove) {
        return 1028998452;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isCounted();
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_samytd0);
    }
}
