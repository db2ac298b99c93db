/*
 * Shows one screen; onCreate calls loadTitle, which returns a fixed string, then inflates the
 * layout. No helper keeps state: joinNames returns a fixed string for any two ints and updateFlags
 * has an empty body.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvovts7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_cvovts7);
    }
    public static String joinNames(int first, int second) {
        return ("prw");
    }
    public static String loadTitle() {
        return ("kybllhph");
    }
    public static void updateFlags(boolean first, boolean second, float value) {
    }
}
