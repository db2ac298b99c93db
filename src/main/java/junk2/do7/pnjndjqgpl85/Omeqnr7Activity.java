/*
 * Inflates one fixed layout on creation; the offset helper runs after setContentView and returns a
 * constant whatever double it receives.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omeqnr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_omeqnr7);
computeOffset(0.08964127258571353);}

    public static long computeOffset(double ignore){return -5602586821037729007l;}
}
