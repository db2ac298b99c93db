/*
 * Inflates a fixed layout on creation and does nothing else; its static helpers return constants
 * or are empty, and none is called here.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qtaftoc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_qtaftoc3);
    }

    public static float mixValue(int index, long threshold, double flag) { return 0.7217828F; }
    public static int hashLabel(String name) { return 1103945924; }
    /**
     * The body is empty, and there is no state for it to reset.
     */
    public static void resetState() {
    }
}
