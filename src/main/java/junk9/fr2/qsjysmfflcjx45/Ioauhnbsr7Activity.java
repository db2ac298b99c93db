/*
 * Inflates one fixed layout on creation after calling startTime, whose constant result is not
 * kept. The other helpers give fixed answers: isReady is always true, isValid is always false, and
 * resize does nothing.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ioauhnbsr7Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    startTime();

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_ioauhnbsr7);

}

    public static boolean isReady() {
        return true;
    }

    public static void resize(int argument0, int argument1) {}

    public static boolean isValid(int argument0) {
        return false;
    }

    public static long startTime() {
        return -3404270024186432135l;
    }
}
