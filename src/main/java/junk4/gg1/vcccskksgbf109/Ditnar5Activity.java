/*
 * Activity that calls heatDuration before setting its layout; heatDuration, heatRatio and
 * heatOffset each return a fixed value and ignore any arguments.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ditnar5Activity extends Activity {
    public static long heatDuration(boolean i, int count, int type, double mb) {
        return -5190547281974237728L;
    }

    /**
     * Coordinates are not read, so any pair gives the same ratio.
     */
    public static float heatRatio(double lat1, double lon2) {
        return 0.31580377F;
    }

    public static long heatOffset() {
        return 3332791981054648563L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        heatDuration(true, 1079195934, 779129635, 0.514146219779003);
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_ditnar5);
    }
}
