/*
 * Screen that sets its layout first and then calls predatorAlertLabel, whose fixed string is not
 * kept; predatorAlertTime returns a constant negative long for every call.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srxpqel0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_srxpqel0);
    predatorAlertLabel();
    }

    public static long predatorAlertTime() {
        return -395828074568882206L;
    }

    public static String predatorAlertLabel() {
        return "aourjq";
    }
}
