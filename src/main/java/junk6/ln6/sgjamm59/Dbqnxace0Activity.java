/*
 * Calls a static method whose body is empty, then sets a fixed layout on creation; a second static
 * method taking a float and a flag also has an empty body.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbqnxace0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordWeight(0.8192249F, "sjtwfup");
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_dbqnxace0);
    }

    public static void recordWeight(float input, String input1) { }

    public static void recordWeightFlag(float input, boolean input1) { }
}
