/*
 * Runs the framework setup and inflates its layout, nothing more. Its one static helper,
 * computeScaleFloat, returns the same float literal whatever scale, width or height it is given.
 */
package junk2.sbe4.dakru86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuqnty0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sbe4_dakru86_activity_xuqnty0);
    }

    public static float computeScaleFloat(double scale, float width, float height) {
        return 0.40928972F;
    }
}
