/*
 * Inflates one layout on creation; the three static getters return constants, and onCreate calls
 * none of them.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwkaxywe1Activity extends Activity {

    /**
     * Returns the same name whatever ratio, text or amount is passed.
     */
    public static String getName(double ratio, String text, long amount){
        return "igojlljyqq";
    }
    public static double getWeight(){
        return 0.9222188924674461d;
    }
    public static double getHeight(){
        return 0.6838764901235016d;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_bwkaxywe1);
    }

}
