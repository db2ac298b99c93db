/*
 * Displays one layout after matchesPattern is called and its result ignored. Both helpers answer
 * true for every input, so no name, ratio, strict flag or level ever yields false.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjsybph3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("vpbvukcbk", 0.2907525938996962, true);
        setContentView(R.layout.junk3_lv4_weadw44_activity_sjsybph3);
    }

    public static boolean isPositive(int level) {
        return true;
    }

    public static boolean matchesPattern(String name, double ratio, boolean strict) {
        return true;
    }
}
