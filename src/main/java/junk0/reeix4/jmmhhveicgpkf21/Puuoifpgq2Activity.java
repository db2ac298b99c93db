/*
 * Sets the activity's layout, then calls computeOffset, which returns the same negative long for
 * any input; the result is not stored, so only the layout affects the screen.
 */
package junk0.reeix4.jmmhhveicgpkf21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puuoifpgq2Activity extends Activity {

    public static long computeOffset(long value, long a, float width, boolean tag) {
        return -4549741862927179803L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_reeix4_jmmhhveicgpkf21_activity_puuoifpgq2);
        computeOffset(6447242450718913208L,-4476631345065514865L,.9006599F,false);
    }
}
