/*
 * Passes fixed arguments to saveState, which has an empty body, before setting its layout.
 * readDuration returns a constant negative long.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhxqpwvt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(-1887844615, 400773236, 0.9009196f, false);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_hhxqpwvt2);
    }

    /**
     * Nothing is stored, because none of the four arguments is read.
     */
    public static void saveState(int first, int second, float value, boolean flag) {
    }

    public static long readDuration(float value) {
        return -1511609830444134626L;
    }
}
