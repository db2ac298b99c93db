/*
 * Screen that calls coopTemperature with fixed arguments during onCreate, drops the double
 * 0.9995285370353161 it always returns, then inflates its layout.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdmna2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    coopTemperature(1860034947, false);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_qdmna2);
    }

    public static double coopTemperature(int okString, boolean remindLater) {
        return 0.9995285370353161;
    }
}
