/*
 * Shows a fixed layout when created. The static helpers ignore their arguments and return
 * constants, and onCreate calls getRatio only after the layout is in place.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btfcfe3Activity extends Activity {
    public static void reset() {
    }

    public static String formatLabel(float input, long max) {
        return "xfofksp";
    }


    public static float getRatio() {
        return 0.52019435F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_btfcfe3);
        getRatio();
    }
}
