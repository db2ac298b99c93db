/*
 * Calls a range check before inflating a fixed layout; the check's outcome is not used.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hempba0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.9676660846053107, 0.9465981185898769);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_hempba0);
    }
    /**
     * Always true, even when value exceeds limit, as in the call from onCreate where 0.9676... is
     * above 0.9465....
     */
    public static boolean isInRange(double value, double limit) {
        return true;
    }
}
