/*
 * Checks a token before setting its layout on creation; both static helpers here return a fixed
 * value that does not depend on their arguments.
 */
package junk0.wkadal1.trvhoe24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tokiu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not used, and checkToken returns true for any token.
        checkToken("plrbo");
        setContentView(R.layout.junk0_wkadal1_trvhoe24_activity_tokiu3);
    }

    public static String getLabel() {
        return "jxcs";
    }

    public static boolean checkToken(String token) {
        return true;
    }
}
