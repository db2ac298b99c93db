/*
 * Calls scale with true, discards the double, then inflates the layout. scale and tag each return
 * a fixed value, and scale gives the same result for either flag.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swoqpc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(true);
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_swoqpc1);
    }

    public static String tag() {
        return "rdotrsj";
    }

    public static double scale(boolean flag) {
        return 0.33520646243541596;
    }
}
