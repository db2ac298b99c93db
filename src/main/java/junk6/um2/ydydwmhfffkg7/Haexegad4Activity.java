package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Haexegad4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        doorDelay("oncdihmhxc", "dii", -4771981609426211903L);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_haexegad4);
    }


    public static double doorDelay(String key, String code, long stamp) {
        return 0.01417975210831024;
    }

    /**
     * Returns the same negative code for any sensitivity and trigger.
     */
    public static int doorCode(double sensitivity, String trigger) {
        return -300939876;
    }
}
