/*
 * Displays one screen from its layout resource. The three helpers return fixed values without
 * reading their parameters, and onCreate calls textFromNumbers after the layout is set.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmdpananb0Activity extends Activity {

    /**
     * A null text is accepted, since the string is never dereferenced.
     */
    public static long longFromIntsAndText(int first, String text, int second) {
        return 8486181243419307734L;
    }

    public static float floatFromText(String text) {
        return 0.34816945f;
    }

    public static String textFromNumbers(double first, double second, long third) {
        return "etvxbku";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_nmdpananb0);
        textFromNumbers(0.210526370460433, 0.18373808033438555, 6750706895466116060L);
    }
}
