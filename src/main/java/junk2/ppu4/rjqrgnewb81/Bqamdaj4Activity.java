/*
 * Inflates one layout on creation; onCreate calls neither of the two static helpers, and each
 * returns a constant.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqamdaj4Activity extends Activity {

    /**
     * Returns false for every fraction and number.
     */
    public static boolean isReady(float fraction, int number){
        return false;
    }
    /**
     * Takes no input and returns the same negative long on each call.
     */
    public static long getTimeout(){
        return -8492048256444117367L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_bqamdaj4);
    }

}
