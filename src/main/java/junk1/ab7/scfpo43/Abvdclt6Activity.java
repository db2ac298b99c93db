/*
 * Inflates one screen's layout and then calls readToken, discarding the fixed string it returns.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abvdclt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_abvdclt6);
        readToken();
    }

    /**
     * Same literal on every call.
     */
    public static String readToken() {
        return "iktsvrfxj";
    }
}
