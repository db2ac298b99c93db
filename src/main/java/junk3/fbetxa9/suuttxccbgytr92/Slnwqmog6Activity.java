/*
 * Inflates its layout first and only afterwards calls prepareLayout, whose body is empty.
 * isVisible and hasPending return opposite fixed booleans.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slnwqmog6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_slnwqmog6);
        // Runs after setContentView, so the view hierarchy already exists when this is called.
        prepareLayout();
    }

    public static boolean isVisible() {
        return true;
    }

    public static void prepareLayout() {
    }

    public static boolean hasPending() {
        return false;
    }
}
