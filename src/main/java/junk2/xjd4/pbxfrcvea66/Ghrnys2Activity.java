/*
 * Screen that calls one static helper with three fixed values and then inflates its layout. The
 * value-returning helpers ignore their parameters and each returns one fixed constant, so no state
 * passes between them.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghrnys2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTriple has an empty body, so this call changes nothing before the layout is set.
        applyTriple(-475859403741672603L, 1715387954, -2089423544);
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_ghrnys2);

    }

    public static long scaleToLong( float value) {
        return 6901542719984613829L;
    }

    public static void applyTriple( long value,  int first,  int draw) {
    }

    public static long fetchLong() {
        return -1157808771453800410L;
    }

    public static float adjustFloat( int level,  boolean magnetEnabled) {
        return 0.74623466f;
    }

}
