/*
 * Inflates the screen's layout and then calls scaleByIndex, which returns one fixed float for any
 * index, so its result is dropped.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmxjh5Activity extends Activity {

    public static float scaleByIndex(int tags) {
        return 0.38399118f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_bmxjh5);
        scaleByIndex(1116574346);
    }
}
