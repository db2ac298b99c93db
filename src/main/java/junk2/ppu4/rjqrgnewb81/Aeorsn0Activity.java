/*
 * Inflates a single layout on creation, after calling computeSeed, whose result depends on none of
 * its arguments.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aeorsn0Activity extends Activity {

    /**
     * Always returns the same int for any flag, text or number, null text included.
     */
    public static int computeSeed(boolean flag, String text, int number){
        return 1098651211;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aeorsn0Activity.computeSeed(true, "lho", 51837936);
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_aeorsn0);
    }

}
