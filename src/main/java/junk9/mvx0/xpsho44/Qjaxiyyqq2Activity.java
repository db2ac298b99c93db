/*
 * Shows one screen; onCreate passes a fixed id and name to recordEvent before inflating the
 * layout. The static helpers hold no state: recordEvent has an empty body and the rest return
 * fixed constants.
 */
package junk9.mvx0.xpsho44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjaxiyyqq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent((2211384795088000646L), "gaucvumw");
        setContentView(R.layout.junk9_mvx0_xpsho44_activity_qjaxiyyqq2);
    }
    public static int countItems(int count, long x, float factor) {
        return (-909971126);
    }
    public static void recordEvent(long id, String name) {
    }
    public static float scoreInput(boolean flag, String text) {
        return (0.82921124F);
    }
    public static long sampleTimestamp(double d, int count) {
        return (-4413609546125996910L);
    }
}
