/*
 * Shows one screen, inflating the layout and then calling readDuration, which returns the same
 * fixed long on each call.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smosfv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_smosfv3);
        readDuration();
    }
    public static long readDuration() {
        return ((4726628752983913570L));
    }
}
