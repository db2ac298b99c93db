/*
 * Reads a status text during creation and then shows its layout; getStatusText and getRetryLimit
 * each return a constant, and the status string is not kept.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rthsaqmgd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText();
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_rthsaqmgd5);
    }

    public static int getRetryLimit() {
        return 424707536;
    }

    public static String getStatusText() {
        return "finvg";
    }
}
