/*
 * Screen that passes a fixed float through textFromFloat, drops the string, and inflates its
 * layout.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyilvrxnu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromFloat(0.49955344f);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_yyilvrxnu3);

    }

    public static long longFromLongFloat( long value,  float scale) {
        return 4669369335225082123L;
    }

    /**
     * threshold is not read, so any float, NaN included, returns "hfanijh". longFromLongFloat
     * above likewise returns one literal.
     */
    public static String textFromFloat( float threshold) {
        return "hfanijh";
    }

}
