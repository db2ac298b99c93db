/*
 * Defines an Android screen: onCreate calls super, then resolveState, then sets its content from a
 * fixed layout resource. Both boolean helpers always return false, whatever their inputs.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StateActivity extends Activity {
    public static String formatTitle(int limit, long window, String scope) {
        return "jqdhr";
    }

    public static boolean validateInput(float value, String category, double variance) {
        return false;
    }

    public static boolean resolveState(boolean active, long timeout, long priority) {
        return false;
    }

    /**
     * Has an empty body, so any delta or factor has no effect.
     */
    public static void applyOffset(int delta, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveState(false, 5972271345859397343L, -1727851864813278422L);
        setContentView(R.layout.junk9_mcdj1_bdfkijpip90_activity_nqscjtrx4);
    }
}
