/*
 * Activity that calls nameForCode before inflating its layout. nameForCode returns the same string
 * for any inputs, isPositive returns true even for negative values, and setBadge has an empty
 * body.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iobfu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(1843028482, 541518501, false);
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_iobfu3);
    }

    public static String nameForCode(int count, int previous, boolean includeCount) {
        return "gvkqix";
    }
    public static boolean isPositive(float value) {
        return true;
    }
    public static void setBadge(int position) {
    }
}
