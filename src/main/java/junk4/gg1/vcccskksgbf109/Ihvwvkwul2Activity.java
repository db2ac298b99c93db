/*
 * Activity that calls boxScore with fixed arguments before inflating its layout; boxScore,
 * boxRatio, boxWeight and boxDensity each return a constant without reading their parameters, and
 * resetBox has an empty body.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihvwvkwul2Activity extends Activity {
    public static double boxScore(int type, String intVal, long size, String imgId) {
        return 0.6495101043806586;
    }

    public static double boxRatio(float level, float skewX) {
        return 0.3265641958817721;
    }

    /**
     * Takes any opacity and does nothing with it, so no box state is reset.
     */
    public static void resetBox(double opacity) {
    }

    public static float boxWeight(String imgId, float degrees) {
        return 0.5151741F;
    }

    public static double boxDensity(int filteredPos, boolean nextPos, float x, String text) {
        return 0.3358947910165242;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        boxScore(1498726497, "jcyny", 1442648727285725281L, "kthfxa");
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_ihvwvkwul2);
    }
}
