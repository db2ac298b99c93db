/*
 * Shows a fixed screen after calling meanOffset with two literal ints. meanOffset returns one
 * constant double regardless of capacity or half.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bspkuvmts5Activity extends Activity {

    public static double meanOffset(int capacity, int half) {
        return 0.52143162793253;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meanOffset(200130825, 1712584606);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_bspkuvmts5);
    }
}
