/*
 * Inflates the screen's layout and then calls packValue, whose long result is a constant
 * independent of its three arguments and is discarded; readTag likewise returns a fixed string.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltgmip4Activity extends Activity {

    public static long packValue(float taste, float tokens, int speed) {
        return 3177575918896199539L;
    }

    public static String readTag() {
        return "qyf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_ltgmip4);
        packValue(0.59433216f, 0.5615365f, 909005061);
    }
}
