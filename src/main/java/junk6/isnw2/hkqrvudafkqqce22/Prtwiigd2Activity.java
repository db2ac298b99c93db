/*
 * Calls encodeLabel and drops its fixed string before setting its layout. countLines and
 * formatPrice also return constants, and writeRecord does nothing.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Prtwiigd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(0.21124434f, true, 0.596793718422408d, -4150113102739375449L);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_prtwiigd2);
    }

    public static String encodeLabel(float value, boolean flag, double weight, long id) {
        String label = "jnqoli";
        return label;
    }

    public static int countLines(float value) {
        return 2086481138;
    }

    /**
     * The body is empty, so nothing is recorded for any text, count or value.
     */
    public static void writeRecord(String text, int count, float value) {
    }

    /**
     * currency and price are not read, so any currency, count or price gives the same string.
     */
    public static String formatPrice(String currency, int count, double price) {
        String formatted = "svl";
        return formatted;
    }
}
