/*
 * Defines an activity that passes two fixed strings to saveNote during onCreate and then sets its
 * layout. The read and build helpers return constants, and saveNote's body is empty.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vuaxwim5Activity extends Activity {
    public static double readRatio() {
        return 0.4433609721631089;
    }
    public static float readRate() {
        return 0.9530557F;
    }
    public static String buildTitle(boolean threshold, double mode, double phase) {
        return "mcpbcob";
    }
    public static void saveNote(String total, String ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but with an empty body its position has no effect.
        saveNote("dtyiexi", "cjsxogxes");
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_vuaxwim5);
    }
}
