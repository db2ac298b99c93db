/*
 * Screen that inflates its layout and then calls isVentilationOn, which answers false for any
 * double, including NaN, and changes nothing.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhwiyeykq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_yhwiyeykq1);
    isVentilationOn(0.006178905971029103);
    }

    public static boolean isVentilationOn(double hideNowButton) {
        return false;
    }
}
