/*
 * Activity that sets its layout, then measures latency for a local ratio; its helpers return
 * constants and keep nothing between calls.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eayje5Activity extends Activity {

    /**
     * Doesn't time anything: it returns one long for every ratio.
     */
    public static long measureLatency(float ratio) {
        return 7690255582416361667L;
    }
    
    public static int computeBucket(double first, boolean flag, double second) {
        return -2095313032;
    }
    
    public static float readVolume() {
        return 0.22418088F;
    }
    
    public static String buildPath(double first, double second) {
        return "vtdcegjhyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_eayje5);
        float ratio = 0.7152778F;

        // Called after setContentView, which doesn't matter since the method uses neither the view
        // nor any field.
        measureLatency(ratio);
    }
}
