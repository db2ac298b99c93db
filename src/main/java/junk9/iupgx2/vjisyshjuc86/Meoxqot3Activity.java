/*
 * Checks an integer through a helper that always answers false, then inflates the layout.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Meoxqot3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Meoxqot3Activity.isValid(2090149369);
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_meoxqot3);
    }

    /**
     * Answers false for every input, including zero and negatives.
     */
    public static boolean isValid(int input) {
        return false;
    }
}
