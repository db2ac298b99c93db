/*
 * Screen that calls textFromDoubleLong with a fixed weight and modifier, discards the string, and
 * inflates its layout. The helpers keep no fields.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owdjwugxb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromDoubleLong(0.9612647618606863, -4426724363102776202L);
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_owdjwugxb4);

    }

    public static String textFromDoubleLong( double weight,  long modifier) {
        return "mkbcom";
    }

    /**
     * The body is empty: code and ratio are accepted and nothing happens.
     */
    public static void applyIntFloat( int code,  float ratio) {
    }

    /**
     * Returns 0.8113382f for any id, null included, and any stamp.
     */
    public static float floatFromTextLong( String id,  long stamp) {
        return 0.8113382f;
    }

}
