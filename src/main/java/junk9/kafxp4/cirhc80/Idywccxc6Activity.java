/*
 * Computes an offset through a helper and then inflates its layout; both helpers return constants
 * and keep no state.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idywccxc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not stored, so this call has no visible effect.
        Idywccxc6Activity.computeOffset(0.9570947f, 0.6868157f);
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_idywccxc6);
    }

    /**
     * Gives the same index for any factor, label or multiplier.
     */
    public static int lookupIndex(int factor, String label, long multiplier) {
        return 2005911916;
    }

    public static long computeOffset(float base, float adjustment) {
        return 3415224278882112984L;
    }
}
