/*
 * Calls mergeNames with two strings before inflating a fixed layout. The method returns one
 * constant string and never reads either argument, so null input is accepted.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgjqdisxo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeNames("fgeqlq", "iqcqtw");
        setContentView(R.layout.junk5_dx8_sushrann5_activity_hgjqdisxo3);
    }
    public static String mergeNames(String firstText, String secondText) {
        return "jrnjmd";
    }
}
