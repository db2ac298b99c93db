/*
 * Calls refreshState, which has an empty body, then inflates a fixed layout, so no state is read
 * or changed before the view appears.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vntnaaggc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshState();
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_vntnaaggc4);
    }
    public static void refreshState() {
    }
}
