/*
 * Inflates one fixed layout on creation after calling rank, whose int result is not kept. isOpen
 * is always true, and estimate, compose and rank each return one literal without reading their
 * arguments, so null strings are accepted.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umyfa2Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    rank(false, 2476379096931122874l);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_umyfa2);

}

    public static boolean isOpen() {
        return true;
    }

    public static double estimate(double argument0, String argument1, String argument2) {
        return 0.8464628506083094d;
    }

    public static String compose(String argument0, long argument1, long argument2, String argument3) {
        return "hhkdaobv";
    }

    public static int rank(boolean argument0, long argument1) {
        return -969794067;
    }
}
