/*
 * Displays one screen from its layout resource. Its five static helpers return literal constants
 * without reading their parameters, and onCreate calls only intFromLongAndFloat before setting the
 * layout.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blplskqid5Activity extends Activity {

    /**
     * Returns the same double for any input, including NaN or infinity.
     */
    public static double doubleFromDouble(double value) {
        return 0.14508083250316905;
    }

    public static String textFromDoubleAndInt(double value, int count) {
        return "wsf";
    }

    public static double doubleValue() {
        return 0.9728121983542334;
    }

    public static int intFromLongAndFloat(long first, float second) {
        return -1143813773;
    }

    public static float floatValue() {
        return 0.4739198f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromLongAndFloat(-7745253878147511354L, 0.3020473f);

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_blplskqid5);
    }
}
