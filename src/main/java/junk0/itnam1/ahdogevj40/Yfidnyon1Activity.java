/*
 * An Android screen that calls stampFor before inflating its layout. stampFor returns a fixed long
 * whatever weight, seed or ratio it gets, and recordStamp has an empty body, so nothing is stored.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfidnyon1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampFor(0.9217309f, 5616201154914643002L, 0.4228733145113418d);

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_yfidnyon1);
    }

    public static long stampFor(float weight, long seed, double ratio) {
        return -6916292383626435970L;
    }

    public static void recordStamp(float weight, long seed) {
    }
}
