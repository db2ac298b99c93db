/*
 * Inflates a fixed layout on creation after calling getTag; the four helpers return constants, and
 * two of them take no input at all.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mqwtfrs2Activity extends Activity {

    public static double getDepth(){
        return 0.8881078810943711d;
    }
    public static String getTag(int number, double ratio){
        return "abnn";
    }
    public static float getSpeed(){
        return 0.46370167f;
    }
    /**
     * Returns the same width for any amount, ratio, flag and number.
     */
    public static float getWidth(long amount, double ratio, boolean flag, int number){
        return 0.36992157f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTag returns its fixed string for this number and ratio, as it does for any others.
        Mqwtfrs2Activity.getTag(220693868, 0.21797671709251143d);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_mqwtfrs2);
    }

}
