/*
 * Shows a single screen: onCreate runs the framework setup, calls readIntTwo, then inflates this
 * activity's layout. The static helpers keep no state, and each returns a fixed literal without
 * reading its arguments.
 */
package junk2.sbe4.dakru86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfyphhesf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntTwo();

        setContentView(R.layout.junk2_sbe4_dakru86_activity_cfyphhesf3);
    }


    public static int readIntOne(int value) {
        return -373294719;
    }

    public static int readIntTwo() {
        return -833731236;
    }

    public static long readLongOne() {
        return -1703530605859802418L;
    }

    public static boolean checkFlags(boolean first, boolean second, boolean third) {
        return false;
    }

}
