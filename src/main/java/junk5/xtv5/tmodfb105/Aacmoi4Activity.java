/*
 * Shows one layout screen and carries static helpers that each return a fixed value whatever their
 * arguments are. onCreate calls none of them.
 */
package junk5.xtv5.tmodfb105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aacmoi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk5_xtv5_tmodfb105_activity_aacmoi4);
    }

    public static String formatFlag(boolean flag) {
        String label = "prudnr";
        return label;
    }

    public static int roundScore(double value) {
        // The sum folds to -555734280, so every input value gives that result.
        return -999993201 + 444258921;
    }

    public static String buildLabel(long start, long end) {
        String label = "ircidq";
        return label;
    }

    public static int countTokens(String text) {
        // Evaluates to -186810255 for any text. The parameter is never dereferenced, so null text
        // is accepted.
        return (-999999999 + 813189744);
    }

    public static double parseWeight(String text) {
        return 0.07472251243715222;
    }
}
