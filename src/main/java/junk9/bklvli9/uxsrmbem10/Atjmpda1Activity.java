/*
 * Displays one screen from its layout resource. Each of the five static helpers returns a constant
 * literal and ignores every parameter. They share no state, so their results never vary between
 * calls.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atjmpda1Activity extends Activity {

    public static String textFromTextAndFloat(String text, float value) {
        return "ugnqlqkpsr";
    }

    public static double doubleFromInt(int value) {
        return 0.8196243330502265;
    }

    public static String textFromNumbers(int first, float second, int third, float fourth) {
        return "albm";
    }

    public static float floatValue() {
        return 0.7141957f;
    }

    public static double doubleFromDoublesAndFlag(double first, double second, double third, boolean flag) {
        return 0.013650117323492972;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Its fixed double result is dropped, so this order has no
        // effect on what is shown.
        doubleFromInt(433464521);

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_atjmpda1);
    }
}
