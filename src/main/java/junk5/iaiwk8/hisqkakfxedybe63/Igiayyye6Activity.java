/*
 * Activity that inflates its layout on creation. ratio returns a fixed float and reset does
 * nothing, so the ratio call before setContentView leaves no state behind.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igiayyye6Activity extends Activity {

    public static float ratio() {
        return 0.6670066f;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        ratio();
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_igiayyye6);
    }
}
