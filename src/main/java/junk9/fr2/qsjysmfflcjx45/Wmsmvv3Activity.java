/*
 * Inflates its layout and then calls isActive, which always returns true and whose result is not
 * read. pickSize returns one constant int whatever flag or size it is given.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmsmvv3Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_wmsmvv3);

    isActive();

}

    public static boolean isActive() {
        return true;
    }

    public static int pickSize(boolean argument0, int argument1) {
        return 1415663481;
    }
}
