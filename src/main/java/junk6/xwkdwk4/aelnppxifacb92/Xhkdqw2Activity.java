/*
 * Inflates the screen's layout and does nothing else on creation. applyPadding has an empty body
 * and buildTitle returns a fixed string, and onCreate calls neither.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhkdqw2Activity extends Activity {

    public static void applyPadding(int items, int duration) {
    }

    public static String buildTitle(float cost, int tag, long label) {
        return "opwva";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_xhkdqw2);
    }
}
