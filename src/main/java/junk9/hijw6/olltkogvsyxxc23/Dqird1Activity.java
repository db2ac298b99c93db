/*
 * Shows a fixed screen: onCreate calls tagPayload with a constant weight and source, then inflates
 * its layout. logEvent and flushBuffer have empty bodies and the other helpers return constants,
 * so none of them depends on call order.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqird1Activity extends Activity {

    public static String tagPayload(double weight, String source) {
        return "pguqqdw";
    }

    public static void logEvent(double start, boolean mode, int cap, float limit) {
    }

    public static double halfScale(double cap) {
        return 0.6570707201892136;
    }

    public static void flushBuffer() {
    }

    public static int roundSteps(double mode) {
        return -911258581;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double weight = 0.6704513175426334;
        String source = "oadtvrb";
        tagPayload(weight, source);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_dqird1);
    }
}
