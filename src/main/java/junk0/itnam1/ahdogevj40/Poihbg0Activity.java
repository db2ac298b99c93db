/*
 * An Android screen that calls ratioFor with fixed coordinates and a label before inflating its
 * layout. ratioFor returns one constant double for any input.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Poihbg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(0.7983765f, 0.9375775f, "ouikhqqd");

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_poihbg0);
    }

    public static double ratioFor(float x, float y, String label) {
        return 0.5988569185527217d;
    }
}
