/*
 * Only sets the activity's layout in onCreate. Its three static helpers return a fixed label,
 * stamp and scale; scaleNest ignores both arguments, so every call gives the same double.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aoisd2Activity extends Activity {

    public static String getNestLabel() {
        return "ktvsshfh";
    }

    public static long getNestStamp() {
        return -4084994952973070813L;
    }

    public static double scaleNest(double flag, int weight) {
        return .4803240684465966;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_aoisd2);
    }
}
