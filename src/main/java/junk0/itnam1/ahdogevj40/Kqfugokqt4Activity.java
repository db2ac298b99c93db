/*
 * An Android screen that calls baseOffset before inflating its layout. Both static helpers return
 * fixed long constants, and offsetFor ignores its flag and count.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kqfugokqt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseOffset();

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_kqfugokqt4);
    }

    public static long offsetFor(boolean flag, int count) {
        return 7420651085684175912L;
    }

    public static long baseOffset() {
        return 1237858977141384811L;
    }
}
