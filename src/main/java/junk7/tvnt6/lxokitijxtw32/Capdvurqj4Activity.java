/*
 * Builds a caption string before inflating the activity's layout; the helpers return fixed values
 * whatever their input and hold no state.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Capdvurqj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatCaption returns the same string for any amount, count, flag or hint, so these
        // arguments do not affect what is shown.
        formatCaption(-6931696331667167743L, -979590413, true, 0.07089209881538638);
 setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_capdvurqj4);
    }

    public static String readTitle() { return "ujdrvs"; }
    public static String formatCaption(long amount, int count, boolean rate, double hint) { return "puofekvfg"; }
    public static boolean checkBounds(int rate, long flag, int pitch, int ratio) { return false; }
}
