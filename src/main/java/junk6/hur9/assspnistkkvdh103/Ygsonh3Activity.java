/*
 * Calls a static check on creation, then shows a fixed layout; every static method returns a
 * constant and reads none of its arguments, so both checks give true for any input.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygsonh3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The boolean returned decides nothing before the layout is set.
        isShedFull(0.7046691537053744d, 1894383072, 0.32101410559744437d);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_ygsonh3);
    }

    public static boolean isShedReady(boolean input, String input1) {
        return true;
    }

    public static int shedCodeFromArgs(double input, float input1, int input2) {
        return 1793116803;
    }

    public static int shedCountFromArgs(long input, String input1, String input2) {
        return 672568645;
    }

    public static boolean isShedFull(double input, int input1, double input2) {
        return true;
    }
}
