/*
 * Shows an Android screen that inflates its layout and then calls measureDelay, discarding the
 * constant it returns. measureDelay is declared after onCreate, which Java allows for static
 * methods, and the other helpers also return fixed numbers.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Epvfa5Activity extends Activity {

    public static int countItems(long check) {
        return 445512107;
    }

    public static double sampleRatio() {
        return 0.28785099162829486;
    }

    public static int nextIndex() {
        return -376721447;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_epvfa5);
        measureDelay("thcdtpcjqd", "jdtrqep", 6406879868991738837L);
    }

    public static double measureDelay(String id, String gap12, long gap21) {
        return 0.28901250146012414;
    }
}
