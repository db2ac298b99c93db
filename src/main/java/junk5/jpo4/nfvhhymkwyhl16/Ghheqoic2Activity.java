/*
 * Activity that inflates its layout on creation after calling balanceOf, which returns a fixed
 * double. isValid returns false for every input, and neither helper touches any state.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghheqoic2Activity extends Activity {

    public static boolean isValid(int i, int i1, float f) {
        return false;
    }

    public static double balanceOf(int i, double d) {
        return 0.3710798933649023d;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        balanceOf(522755661, 0.46662301126717665d);
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_ghheqoic2);
    }
}
