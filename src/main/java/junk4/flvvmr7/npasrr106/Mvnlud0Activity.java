/*
 * Activity that calls refillInterval before setting its layout; each helper returns a constant
 * without reading its arguments, so waterLevel, isWaterLow and mergeLabels give the same answer
 * every time.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvnlud0Activity extends Activity {
    public static float waterLevel(long size) {
        return 0.6410419F;
    }

    /**
     * Both ids, even null, yield the same string.
     */
    public static String mergeLabels(String imgId, String imgId2) {
        return "kifoxryvl";
    }

    public static boolean isWaterLow() {
        return false;
    }

    public static long refillInterval(int degrees, String text, float degrees2) {
        return 7499553208947212576L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        refillInterval(-788902421, "wahi", 0.49197382F);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_mvnlud0);
    }
}
