/*
 * Inflates this activity's layout on creation, then calls label, which returns one fixed string
 * for any weight; that string is dropped.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Faabeotf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_faabeotf6);
        label(0.38926232F);
    }

    public static String label(float weight) {
        return "oaret";
    }
}
