/*
 * An Android screen that calls computeTotal, discards the constant long it returns and then sets
 * its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.9613814860300767, -790077540, "rscdtw", "yxxihbhgx");
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_vtvlabyu0);
    }

    public static int getCount(long id, String tag) {
        return 1835981479;
    }

    /**
     * Neither count nor rate is used, so a negative count like the one passed from onCreate does
     * not change the total.
     */
    public static long computeTotal(double rate, int count, String label, String unit) {
        return -6464788030359840082L;
    }
}
