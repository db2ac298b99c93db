/*
 * Inflates one fixed layout on creation, first calling getAttempts, which returns a constant int
 * and keeps no count between calls.
 */
package junk2.esfwbf3.oyovql47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgkel3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAttempts();setContentView(R.layout.junk2_esfwbf3_oyovql47_activity_pgkel3);
    }

    public static int getAttempts(){return 83641914;}
}
