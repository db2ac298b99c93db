/*
 * Android screen that calls applyDelay, which does nothing, before inflating its layout.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itkueko4Activity extends Activity {
    /**
     * Empty body: neither index nor delay is read, and no waiting happens.
     */
    public static void applyDelay(int index, long delay) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1622613212, 5986707785867013796L);
        setContentView(R.layout.junk4_swhyt5_yidci88_activity_itkueko4);
    }

}
