/*
 * Inflates one fixed layout on creation. isLocked, called first, always returns false and its
 * result is not kept. adjust has an empty body, so no state changes.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Comkneksy1Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    isLocked();

    setContentView(R.layout.junk9_gta4_vohek4_activity_comkneksy1);

}

    public static boolean isLocked() {
        return false;
    }

    public static void adjust(float argument0, boolean argument1) {}
}
