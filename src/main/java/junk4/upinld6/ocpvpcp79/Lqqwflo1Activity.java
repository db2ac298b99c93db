/*
 * An Android screen that builds a receipt string from four literal values during onCreate and then
 * inflates its layout. Its tax and receipt helpers return constants.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqqwflo1Activity extends Activity {

    /**
     * Returns the same tax, 0.1766642308362495, for every code.
     */
    public static double computeTax(int code) {
        return 0.1766642308362495;
    }

    /**
     * Returns "bihn" whatever code, name, a and b are.
     */
    public static String buildReceipt(int code, String name, float a, float b) {
        return "bihn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int batch0 = -641863192;
String batch1 = "pfsh";
float batch2 = 0.9445659f;
float batch3 = 0.35186517f;
String volume0 = Lqqwflo1Activity.buildReceipt(batch0, batch1, batch2, batch3);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_lqqwflo1);
    }
}
