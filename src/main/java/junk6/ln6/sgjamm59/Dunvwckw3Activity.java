/*
 * Calls a static check that returns false for every string, null included, then sets a fixed
 * layout when the activity is created.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dunvwckw3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isColorKnown("pmkhtmdlif");
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_dunvwckw3);
    }

    public static boolean isColorKnown(String input) {
        return false;
    }
}
