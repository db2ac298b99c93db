/*
 * Sets a fixed layout and then calls joinParts, whose result is not kept. Both helpers return
 * constants without reading their arguments.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mndbwy4Activity extends Activity {

    /**
     * Neither string is combined and the ratio is unused, so the result is fixed.
     */
    public static String joinParts(String first, double ratio, String second) {
        return "wdue";
    }

    public static boolean isValidToken(String token) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_mndbwy4);
        joinParts("pbgdjp", 0.006144244442630398, "sno");
    }
}
