/*
 * Activity that inflates its layout and then calls refreshPanel, whose body is empty. isLocked
 * returns true for any duration.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkiulop0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_lkiulop0);
        // Runs after setContentView but changes no view.
        refreshPanel();
    }

    public static boolean isLocked(long durationMs) {
        return true;
    }
    public static void refreshPanel() {
    }
}
