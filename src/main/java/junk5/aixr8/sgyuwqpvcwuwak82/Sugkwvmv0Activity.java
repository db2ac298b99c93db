/*
 * Activity that sets its layout, then passes a local title to decorateTitle; the helpers return
 * constants and keep no state.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sugkwvmv0Activity extends Activity {

    /**
     * Ignores title entirely, so null is accepted and the result never reflects the input.
     */
    public static String decorateTitle(String title) {
        return "fju";
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    public static String fetchName() {
        return "skyidssil";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_sugkwvmv0);
        String title = "idqfewka";
        // The call reads no state and changes none, so placing it after setContentView does not
        // alter the screen.
        decorateTitle(title);

    }
}
