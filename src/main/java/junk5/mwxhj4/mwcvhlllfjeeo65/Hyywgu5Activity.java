/*
 * Activity that shows its own layout on creation. sync has an empty body, so the call before
 * setContentView performs no work.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyywgu5Activity extends Activity {

    public static void sync() {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        sync();
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_hyywgu5);
    }
}
