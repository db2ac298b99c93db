/*
 * Calls timeout and ignores the long it returns, then sets the layout. timeout is a constant, and
 * notify has an empty body that reads neither argument.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojxkul5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout();
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_ojxkul5);
    }

    public static long timeout() {
        return 1187935610178489623L;
    }

    public static void notify(double factor, int index) {
    }
}
