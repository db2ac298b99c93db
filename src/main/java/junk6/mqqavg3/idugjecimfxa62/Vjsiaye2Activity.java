/*
 * Shows one screen by running the superclass setup and setting the layout. countItems and
 * sampleRate are static, keep no state, and return fixed numbers whatever their inputs.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjsiaye2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_vjsiaye2);
    }

    public static int countItems(float rate, boolean mode, double delta) {
        return 2048312055;
    }

    public static double sampleRate(boolean attempts) {
        return 0.5338995938418776;
    }
}
