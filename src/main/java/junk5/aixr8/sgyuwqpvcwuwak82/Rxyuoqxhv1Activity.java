/*
 * Screen whose creation step just inflates its layout; the four static helpers are independent,
 * touch no fields, and give fixed results.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxyuoqxhv1Activity extends Activity {

    public static void recordEvent(int value) {
    }
    
    public static int resolveCount(String text, float ratio, int value) {
        return 852037992;
    }
    
    /**
     * Returns the same string for any time, flag or value, so callers can't tell inputs apart by
     * its output.
     */
    public static String formatMessage(long time, boolean flag, int value) {
        return "avrxljhol";
    }
    
    public static String buildLabel() {
        return "dsivyiq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_rxyuoqxhv1);

    }
}
