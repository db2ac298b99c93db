/*
 * Activity that inflates its layout on creation. The isAllowed call before it returns true for
 * every combination of arguments, and nothing that follows depends on that result.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Arotdbm0Activity extends Activity {

    public static boolean isAllowed(long j, long j1, boolean b, float f) {
        return true;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        isAllowed(4210841051039587259L, 4109088657982423330L, false, 0.13984907f);
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_arotdbm0);
    }
}
