/*
 * Shows one layout-backed screen; onCreate calls computeHash before inflating it and drops the
 * returned int. Every static helper here either returns a constant or has an empty body, so
 * argument values never matter.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvfqb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("sutdwel", "pldvyrx", false, -4228049245742516831L);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_bvfqb0);
    }

    /**
     * Empty body: nothing is tinted or stored.
     */
    public static void applyTint(float width, float width2, boolean active, String label) {
    }

    public static int computeHash(String title, String type, boolean active, long total) {
        return 689555608;
    }

    public static double readWeight(boolean ready, float threshold) {
        return 0.6866218542069473;
    }

    public static long readStamp(int value, double size, String description) {
        return -495797079557009018L;
    }
}
