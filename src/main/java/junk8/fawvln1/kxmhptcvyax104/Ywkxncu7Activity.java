/*
 * Calls check with a fixed seed and name, ignores the boolean, then inflates the layout. check
 * returns true for every seed and name, and token returns one constant.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywkxncu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(9049586894166663579L, "oinu");
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_ywkxncu7);
    }

    public static boolean check(long seed, String name) {
        return true;
    }

    public static long token() {
        return -6843388344323655089L;
    }
}
