/*
 * An Android screen that sets its layout and then calls isReady, discarding its false result;
 * isActive always answers true, updatePower has an empty body, and the angle and radius helpers
 * return fixed doubles.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_fpskqu2);
        isReady("tswqeci", -8980724191435503081L, 0.12630779F, false);
    }

    public static boolean isReady(String name, long seed, float scale, boolean flag) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static void updatePower(double amount) {
    }

    public static double getAngle(float scale, double value, String label, boolean flag) {
        return 0.3080089398019409;
    }

    /**
     * The unit string is not read, so the radius is identical whatever unit, amount or flag is
     * given.
     */
    public static double computeRadius(double amount, String unit, boolean flag) {
        return 0.5425233360977477;
    }
}
