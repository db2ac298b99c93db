/*
 * Inflates a fixed layout, then calls buildLabel and drops its constant string. The helper reads
 * no view, so running it after setContentView changes nothing.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jefqxmlj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_jefqxmlj8);
        buildLabel(-1069390153, 0.7309879010791188);
    }
    public static String buildLabel(int number, double ratio) {
        return "mypqpa";
    }
}
