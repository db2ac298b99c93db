/*
 * Shows a fixed layout after a permission check whose true result is dropped; both static helpers
 * return constants for any input.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhequdh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("nhqqvutdmc");
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_yhequdh1);
    }
    /**
     * The result does not vary with used or capacity, so a zero capacity causes no division error.
     */
    public static float gaugeFill(int used, long capacity, java.lang.String label, boolean forced) {
        return 0.38113767f;
    }
    public static boolean isAllowed(java.lang.String token) {
        return true;
    }
}
