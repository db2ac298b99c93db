/*
 * Displays one screen from its layout resource. onCreate first calls the single helper, which
 * returns a fixed int whatever text and long are passed, and the result is dropped.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xrvauv6Activity extends Activity {

    public static int intFromTextAndLong(String text, long value) {
        return -871883146;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromTextAndLong("tldixgqtah", -2381849620058200166L);

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_xrvauv6);
    }
}
