/*
 * Activity that shows its own layout on creation. refresh has an empty body, so calling it before
 * setContentView has no effect.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uoaxppuwt5Activity extends Activity {

    public static void refresh() {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        refresh();
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_uoaxppuwt5);
    }
}
