/*
 * Inflates one fixed layout on creation after calling lastUpdate, whose constant result is not
 * stored. The other helpers return a constant or do nothing.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenTwo extends Activity {
    public static float pickWeight(boolean ok, float threshold, boolean strict) {
        return 0.4570133f;
    }

    /**
     * The body is empty, so the timestamp is not stored anywhere.
     */
    public static void touchTimestamp(long timestamp) {
    }

    public static long lastUpdate() {
        return 1207651053108473278L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUpdate();
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_tcmkeidak1);
    }
}
