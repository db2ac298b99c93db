/*
 * Calls buildName, ignores its string result, and then sets a fixed layout. flushBuffer and
 * setPriority have empty bodies, and buildName returns one literal whatever its token, weight or
 * state.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgked0Activity extends Activity {

    public static void flushBuffer() {
    }

    public static void setPriority(int total) {
    }

    public static String buildName(String token, long weight, boolean state) {
        return "uioosg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName("bjudtsiymw", -5619393870110637982L, true);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_hgked0);
    }
}
