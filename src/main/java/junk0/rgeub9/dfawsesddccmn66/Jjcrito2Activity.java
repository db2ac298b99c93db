/*
 * Displays one layout after a call to sizeOfShed. Every static helper here returns a constant:
 * getMaxPerches takes no input and the others ignore theirs, so results never vary between calls.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjcrito2Activity extends Activity {

    public static int sizeOfShed(long height, float flag, boolean value) {
        return 386930585;
    }

    public static float speedOf(long a, long width, double b) {
        return .3089202F;
    }

    public static int getMaxPerches() {
        return -1736710524;
    }

    public static float weightOf(int height, boolean weight, float flag) {
        return .8924193F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is not kept, so this line adds only a method call before the layout is
        // set.
        sizeOfShed(1171913766924561629L,.57528883F,true);
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_jjcrito2);
    }
}
