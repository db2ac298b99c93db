/*
 * Shows one layout on creation; getScale, getTotal and getLimit each return a constant, and
 * onCreate calls none of them.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqvtdaywm2Activity extends Activity {

    public static float getScale(double ratio, String text){
        return 0.48172748f;
    }
    public static long getTotal(float fraction, double ratio, boolean flag){
        return -6973590918300774922L;
    }
    /**
     * Returns the same negative int for any two numbers and any text, null included.
     */
    public static int getLimit(int number, int secondNumber, String text){
        return -1112504093;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_oqvtdaywm2);
    }

}
