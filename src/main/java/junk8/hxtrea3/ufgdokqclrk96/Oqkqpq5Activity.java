package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqkqpq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_oqkqpq5);

        // Called after the layout is set; isAllowed returns false for any count, flag or factor.
        isAllowed(2018423679, true, 0.60269266F);
    }

    public static boolean isAllowed(int count, boolean flag, float factor) {
        return false;
    }

    public static float ratioBetween(String first, String second) {
        return 0.017602682F;
    }

    /**
     * Returns a fixed label, and null strings and NaN values are never read.
     */
    public static String buildLabel(String first, double value, float factor, String tagName) {
        return "stxcrbu";
    }

    public static String tagFor(int index, float align) {
        return "ygdu";
    }

    /**
     * Returns a fixed count that does not depend on the text length.
     */
    public static int countOf(String text, int count) {
        return 598790750;
    }
}
