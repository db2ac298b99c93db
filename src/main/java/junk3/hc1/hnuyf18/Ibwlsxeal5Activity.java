/*
 * Shows one layout and nothing more: onCreate only sets the content view. Both static helpers have
 * empty bodies, so calling them has no effect for any input.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibwlsxeal5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_ibwlsxeal5);
    }

    public static void adjustOffset(float offset, boolean strict) {
    }

    public static void updateBounds(float min, float max, double step, boolean locked) {
    }
}
