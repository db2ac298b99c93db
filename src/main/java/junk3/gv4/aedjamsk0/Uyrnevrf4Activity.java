/*
 * Sets the layout and then calls validateSession, discarding its boolean. getMaxItems and
 * getCaption return fixed values.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uyrnevrf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_uyrnevrf4);
        // Called after the view exists, and because the result is dropped, creation continues the
        // same way whatever it returns.
        validateSession();
    }

    public static boolean validateSession() {
        return true;
    }

    public static int getMaxItems() {
        return 1787190626;
    }

    public static String getCaption() {
        return "mblldadb";
    }
}
