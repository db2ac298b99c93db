package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuqac2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted tag is discarded, and formatTag never reads tag, so null would not fail.
        formatTag("tabskwor", true);
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_fuqac2);
    }

    public static boolean isActive() {
        return true;
    }

    public static long baseSeed() {
        return 1821479041074199636L;
    }

    /**
     * Gives one value for every index, negative indexes included.
     */
    public static long seedFor(int index) {
        return -1609358485231744001L;
    }

    public static String formatTag(String tag, boolean flag) {
        return "nwdxxohhb";
    }
}
