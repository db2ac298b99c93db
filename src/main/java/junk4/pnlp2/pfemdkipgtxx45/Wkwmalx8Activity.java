/*
 * Calls getLimit, drops its value, and then sets a fixed layout. getLimit reads no state and
 * returns the same int on every call.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkwmalx8Activity extends Activity {

    public static int getLimit() {
        return 1881511205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_wkwmalx8);
    }
}
