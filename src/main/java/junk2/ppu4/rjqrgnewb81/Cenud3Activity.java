/*
 * Inflates a fixed layout on creation after calling getDelay; each static helper returns a
 * constant, so no result changes with its arguments.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cenud3Activity extends Activity {

    public static boolean isVisible(){
        return true;
    }
    /**
     * Returns the same label for every flag, amount and fraction.
     */
    public static String getLabel(boolean flag, long amount, float fraction){
        return "anhgwwjq";
    }
    public static int getCount(int number, boolean flag){
        return -202633898;
    }
    public static long getDelay(){
        return -1118425186935908421L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDelay reads no state, so moving this call after setContentView would change nothing.
        Cenud3Activity.getDelay();
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_cenud3);
    }

}
