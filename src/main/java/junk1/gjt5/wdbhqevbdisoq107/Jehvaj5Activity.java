/*
 * Inflates one screen's layout and then calls computeAverage, which returns a constant regardless
 * of the total passed and whose result is dropped.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jehvaj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_jehvaj5);
        computeAverage(-3151168669165005150L);
    }

    public static double computeAverage(long total) {
        return 0.9937670580442522;
    }
}
