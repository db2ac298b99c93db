/*
 * Activity that calls recordSample before inflating its layout; recordSample has an empty body, so
 * the sample values passed to it are not kept anywhere.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbmgrsk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(1131139881, 0.9667385192247783, "wqqyepif", 0.8811323f);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_vbmgrsk0);
    }

    public static void recordSample(int level, double seconds, String value, float factor) {
    }
}
