/*
 * Screen that calls eggLabel with a fixed double during onCreate, drops the string it returns,
 * then sets its layout; eggLabel returns the same literal for every input.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eajwnhu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    eggLabel(0.3878568319419323);
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_eajwnhu4);
    }

    public static String eggLabel(double versionName) {
        return "acuyu";
    }
}
