/*
 * Inflates a fixed layout, then calls pairLabel and drops its string. Each static helper returns a
 * constant and ignores its arguments, so matchesPattern is true for any text and hashInputs
 * returns one long whatever it is given.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Niaqsa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_niaqsa1);
        pairLabel("pykobojdan", "byrlgpefsb");
    }
    public static boolean matchesPattern(long largeNumber, String text) {
        return true;
    }
    public static long hashInputs(String text, boolean flag, float firstFraction, float secondFraction) {
        return -8576706831387329332L;
    }
    public static String pairLabel(String firstText, String secondText) {
        return "eko";
    }
    public static double blendRatio(float firstFraction, float secondFraction) {
        return 0.7116338441538718;
    }
}
