/*
 * Activity that only inflates its layout in onCreate; the static isEnabled ignores both arguments
 * and reports true on every call.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvgqete4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_bvgqete4);
    }

    public static boolean isEnabled(boolean flag, long seed) {
        return true;
    }
}
