/*
 * Inflates one fixed layout on creation after calling measure, which returns the same float for
 * any flag and long. describe likewise returns one fixed string and reads none of its four
 * arguments, so a null string is accepted.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blyhjdiw4Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    measure(false, 2837834907170064328l);

    setContentView(R.layout.junk9_gta4_vohek4_activity_blyhjdiw4);

}

    public static String describe(float argument0, float argument1, String argument2, double argument3) {
        return "fimobvsy";
    }

    public static float measure(boolean argument0, long argument1) {
        return 0.20381725f;
    }
}
