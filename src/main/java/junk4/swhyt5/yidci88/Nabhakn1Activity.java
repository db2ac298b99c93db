/*
 * Android screen that only inflates its layout; its two static helpers return fixed longs.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nabhakn1Activity extends Activity {
    public static long getOffset() {
        return 488773572445765689L;
    }


    /**
     * Ignores value, so every input maps to the same long.
     */
    public static long getSeed(long value) {
        return 893577702713408242L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_swhyt5_yidci88_activity_nabhakn1);
    }

}
