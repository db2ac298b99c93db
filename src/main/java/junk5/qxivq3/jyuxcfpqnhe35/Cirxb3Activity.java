/*
 * Shows one layout on creation after calling saveEntry, whose body is empty, so nothing is stored.
 * getMessage returns a fixed string for any value, weight, header or mode.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cirxb3Activity extends Activity {
    public static void saveEntry(String id, float score, int timestamp) {
    }

    public static String getMessage(float value, double weight, String header, int mode) {
        return "gsb";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry("nweymr", 0.05908352F, 1502607351);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_cirxb3);
    }
}
