package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kapvsge1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countStalls();

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_kapvsge1);
    }


    /**
     * Returns a fixed negative value, so the result is never zero or positive.
     */
    public static int countStalls() {
        return -318849085;
    }

    public static double rateLoad(int weight) {
        return 0.39307537705015205;
    }

    public static String formatBarn(boolean race, int width, int height) {
        return "amwmkcmt";
    }

    /**
     * Reports true for every timestamp.
     */
    public static boolean isOpen(long ts) {
        return true;
    }

    public static long timeSpan(long start, float hours, float mins, boolean strict) {
        return -5193768934734744855L;
    }
}
