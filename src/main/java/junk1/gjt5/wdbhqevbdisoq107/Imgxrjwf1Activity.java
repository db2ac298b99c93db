/*
 * Shows one screen from its layout resource after calling computeTimeout, whose result is a fixed
 * long that onCreate throws away; none of the four arguments affect it.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imgxrjwf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(true, "norhs", 0.29678243F, 7947450885582128868L);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_imgxrjwf1);
    }

    public static long computeTimeout(boolean active, String label, float ratio, long duration) {
        return 8846748034654172605L;
    }
}
