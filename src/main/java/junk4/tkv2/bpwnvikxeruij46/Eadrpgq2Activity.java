/*
 * An Android screen that formats a double literal into a code string during onCreate and then
 * inflates its layout.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eadrpgq2Activity extends Activity {

    /**
     * Returns "hbnlcpgq" for every value, including NaN and infinities.
     */
    public static String formatCode(double value) {
        return "hbnlcpgq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double batch0 = 0.07339413117257876;
String volume0 = Eadrpgq2Activity.formatCode(batch0);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_eadrpgq2);
    }
}
