/*
 * Calls weight before setting the layout and discards its float. weight and title each return a
 * constant and ignore any input, so nothing depends on the order of calls.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmvkuy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weight(473371760);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_tmvkuy2);
    }

    public static float weight(int index) {
        return 0.11126214F;
    }

    public static String title() {
        return "vdogl";
    }
}
