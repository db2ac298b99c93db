/*
 * Inflates a fixed layout, then calls a visibility check that returns true and changes nothing.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuyiyde4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_ybase3_hgdhc9_activity_cuyiyde4);
isVisible();
    }

    public static boolean isVisible() { return true; }
}
