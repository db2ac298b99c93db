/*
 * Samples a level value and then inflates a fixed layout; the single helper returns one float for
 * every input.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crqvfqghf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept, and the call changes nothing else.
        sampleLevel(-8718134398311745138L, false);
 setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_crqvfqghf2);
    }

    public static float sampleLevel(long item, boolean disabled) { return 0.41166633F; }
}
