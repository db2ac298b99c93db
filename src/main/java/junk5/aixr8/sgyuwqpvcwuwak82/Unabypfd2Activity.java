/*
 * Activity that builds a key from local values and then sets its layout; every static helper
 * returns a constant independent of input.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unabypfd2Activity extends Activity {
    
    public static boolean isReady() {
        return true;
    }
    
    public static float readRatio() {
        return 0.8784429F;
    }
    
    /**
     * All four arguments are ignored; a null text or zero time gives the same string as any other.
     */
    public static String buildKey(String text, float ratio, int value, long time) {
        return "mnchve";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "toiffwscq";
        int value = -430616176;
        long time = 1359358218326854140L;
        // The ratio is passed as a literal rather than a local; either way buildKey does not use
        // it.
        buildKey(text, 0.85055774F, value, time);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_unabypfd2);

    }
}
