/*
 * Shows one screen; onCreate calls fetchToken before inflating the layout. The static helpers hold
 * no state and ignore their inputs: isValid returns false for any text, including null, and
 * pushSample has an empty body.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dceors8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchToken();
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_dceors8);
    }
    public static double convertRatio(float value) {
        return ((0.5556924180884384D));
    }
    public static boolean isValid(String text) {
        return (false);
    }
    public static double computeWeight(boolean flag) {
        return ((0.030068281505274186D));
    }
    public static String fetchToken() {
        return ("koesmygn");
    }
    public static void pushSample(float value, boolean flag) {
    }
}
