/*
 * An Android screen that calls getCode before setting its layout and ignores the string it
 * returns; the other helpers also return fixed values, and dispatchEvent does nothing.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(false, 0.979458150422612, true, 2144391437336622112L);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_giavfk0);
    }

    public static String getCode(boolean enabled, double value, boolean strict, long seed) {
        return "xhfckqnbb";
    }

    /**
     * The divisor is never used in a division, so a zero divisor raises no ArithmeticException;
     * the answer is always false.
     */
    public static boolean isMatch(long seed, int limit, int divisor) {
        return false;
    }

    public static String getLabelText(int code, long seed) {
        return "krykauyjc";
    }

    public static int getIndex(boolean enabled, float scale, float offset) {
        return -1327091698;
    }

    public static void dispatchEvent(float scale, double amount, float offset, int retries) {
    }
}
