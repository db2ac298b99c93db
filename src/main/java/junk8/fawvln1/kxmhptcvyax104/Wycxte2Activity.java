/*
 * Calls base and drops its long before setting the layout. base, gain and active each return a
 * constant, so active is true for any index, flag or factor.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wycxte2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base();
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_wycxte2);
    }

    public static long base() {
        return 4319570796782453642L;
    }

    public static double gain(String name, long seed, boolean flag) {
        return 0.9132491237475664;
    }

    public static boolean active(int index, boolean flag, float factor) {
        return true;
    }
}
