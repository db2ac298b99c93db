/*
 * Selects a name before setting its layout on creation; selectName, getOpacity and fetchTitle
 * return fixed values, and resetView does nothing, so the screen shown comes from the layout
 * resource alone.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylosnyy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectName(true, -976587270);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_ylosnyy7);
    }

    public static String selectName(boolean flag, int level) {
        return "htibvjmrns";
    }

    public static float getOpacity() {
        return 0.7020591f;
    }

    public static void resetView() {
    }

    public static String fetchTitle() {
        return "bngrgabt";
    }
}
