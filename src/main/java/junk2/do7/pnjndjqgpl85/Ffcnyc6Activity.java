/*
 * Inflates one fixed layout when created, after calling a helper that returns the same long for
 * any string and long passed in.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ffcnyc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout("xck", -557515598509810668l);setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_ffcnyc6);
    }

    public static long computeTimeout(String ignore, long ignore2){return 4603213992029715581L;}
}
