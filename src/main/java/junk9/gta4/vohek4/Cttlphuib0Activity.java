/*
 * Inflates one fixed layout on creation after calling scoreOf, which ignores its long and two
 * doubles and returns one float. logTime has an empty body, so nothing is recorded.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cttlphuib0Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    scoreOf(8327748371535695712l, 0.9553856303805494d, 0.11578760093646634d);

    setContentView(R.layout.junk9_gta4_vohek4_activity_cttlphuib0);

}

    public static float scoreOf(long argument0, double argument1, double argument2) {
        return 0.6676514f;
    }

    public static void logTime(long argument0) {}
}
