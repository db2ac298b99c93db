/*
 * Computes a factor through a static helper and then inflates its layout.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chlvbe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned factor is not kept, and it does not depend on these two floats or the
        // label.
        Chlvbe2Activity.computeFactor(0.38619554f, 0.43857807f, "mdqtqr");
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_chlvbe2);
    }

    public static double computeFactor(float base, float adjustment, String label) {
        return 0.5087510162243215;
    }
}
