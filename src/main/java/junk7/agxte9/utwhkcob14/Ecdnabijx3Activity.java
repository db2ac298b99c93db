/*
 * Inflates a fixed layout on creation and provides static helpers that each return a single
 * constant, ignoring their arguments.
 */
package junk7.agxte9.utwhkcob14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecdnabijx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_agxte9_utwhkcob14_activity_ecdnabijx3);
        // The returned score is discarded, and computeScore ignores both arguments, so null or any
        // other values would change nothing.
        computeScore("wssa", false);
    }
    public static double computeScore(String value, boolean enabled) {
        return 0.5485554395196065;
    }
    public static String getLabel(String tag) {
        return "btdbnlnc";
    }
    public static float getThreshold() {
        return 0.2939028F;
    }
}
