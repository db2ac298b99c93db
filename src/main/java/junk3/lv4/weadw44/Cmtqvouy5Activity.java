/*
 * Displays one layout after a call to applyDelay. Its body is empty, so the scale, offset and
 * flags it receives have no effect and no delay happens.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmtqvouy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.02101326f, -8788202943947051484L, 721858682);
        setContentView(R.layout.junk3_lv4_weadw44_activity_cmtqvouy5);
    }

    public static void applyDelay(float scale, long offset, int flags) {
    }
}
