/*
 * Calls a static method with an empty body on creation before setting a fixed layout; the other
 * three static methods return constants, two taking no input and one ignoring its four arguments.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Melvfrp7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordMarketSale(-1617095545, 0.22680688F, -920336147274335132L, 0.29446846008704164d);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_melvfrp7);
    }

    public static double readMarketRatio() {
        return 0.06558813790292561d;
    }

    public static String readMarketLabel() {
        return "xhmln";
    }

    /**
     * Returns the same label for every combination of flags.
     */
    public static String marketLabelFromArgs(long input, float input1, boolean input2, boolean input3) {
        return "tigyt";
    }

    public static void recordMarketSale(int input, float input1, long input2, double input3) { }
}
