/*
 * An Android screen that calls getPriority with fixed arguments, drops the result and sets its
 * layout; getBaseTime returns a constant long for any name and seed.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.31713158F, -1193137077, "hrab", true);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_vxcwmvou4);
    }

    public static long getBaseTime(String name, long seed) {
        return 9218245995776434317L;
    }

    public static int getPriority(float ratio, int limit, String type, boolean flag) {
        return 1572346605;
    }
}
