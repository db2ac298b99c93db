/*
 * Calls evaluateBalance with three longs and a flag, keeps nothing from it, then inflates a fixed
 * layout. evaluateBalance returns one constant double for any input, and storeRecord has an empty
 * body, so nothing is stored.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqiunsf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateBalance(4236424379171663196L, true, -279812414013766656L, -2549070433114602328L);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_dqiunsf6);
    }
    public static void storeRecord(long largeNumber, String text, double ratio, int number) {
    }
    public static double evaluateBalance(long firstLargeNumber, boolean flag, long secondLargeNumber, long thirdLargeNumber) {
        return 0.4388995886224576;
    }
}
