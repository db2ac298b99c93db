package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waojbfc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roostRatio("iyphcpay", -1871566335);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_waojbfc0);
    }


    /**
     * Always reports ready, whatever the temperature, brightness or time.
     */
    public static boolean roostReady(double temp, float brightness, long time) {
        return true;
    }

    public static long roostCount(int roosters, String coop, double seed) {
        return -2452842598121613581L;
    }

    public static double roostRatio(String coop, int minutes) {
        return 0.4758384322818019;
    }
}
