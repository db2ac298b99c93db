/*
 * Passes three numbers to a static method with an empty body, so nothing is recorded, then sets a
 * fixed layout when the activity is created.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbkijgif2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordSize(0.3126297123428051d, 0.36395258F, 0.8261356750870208d);
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_gbkijgif2);
    }

    public static void recordSize(double input, float input1, double input2) { }
}
