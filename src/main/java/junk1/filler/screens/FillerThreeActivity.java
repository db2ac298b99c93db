/*
 * Inflates one layout after calling matchesRange, which returns false for every value, base and
 * scale; getCategory supplies a fixed string, and no fields are shared.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FillerThreeActivity.matchesRange(0.5127895F, 1376674235, 0.3065501477960768);
        setContentView(R.layout.junk1_ouao9_hwvoebwnoel73_activity_cemoqkpnv3);
    }

    /**
     * For example, value 0.5127895F with base 1376674235, as passed from onCreate, still yields
     * false, since no parameter is read.
     */
    public static boolean matchesRange(float value, int base, double scale) {
        return false;
    }

    public static String getCategory() {
        return "sxndjryul";
    }
}
