/*
 * Shows its layout when the activity is created, then calls reset, whose body is empty. checkPair
 * reads neither string and returns true for every pair, null included.
 */
package junk8.aej8.vimshyc12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhcubxl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aej8_vimshyc12_activity_lhcubxl3);

        reset();
    }

    public static boolean checkPair(String first, String second) {
        return true;
    }

    public static void reset() {
    }
}
