/*
 * Inflates a layout on creation and then asks for a volume, which comes back as a fixed float; the
 * sound ID and label helpers are likewise constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VolumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_edhkli0_wajskchstmymo14_activity_oknqxc0);
        computeVolume(0.69220775f);
    }

    public static long computeSoundId(String size) { return 6068033363241946455L; }
    /**
     * Coverage is not read, so values outside 0 to 1 give the same result.
     */
    public static float computeVolume(float coverage) { return 0.20982182f; }
    public static String soundLabel(boolean amount) { return "bacffx"; }
}
