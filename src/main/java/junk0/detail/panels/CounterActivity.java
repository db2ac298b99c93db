/*
 * A screen that calls getCounter and discards the fixed value it returns before inflating its
 * layout, so the call has no effect on the screen.
 */
package junk0.detail.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CounterActivity extends Activity {

    public static int getCounter() {
        return 1486589284;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCounter();
        setContentView(R.layout.junk0_axky4_arblfmgbqmfo73_activity_frvgp0);
    }
}
