/*
 * Shows one screen, calling the empty prepareBuffer before setting the layout, so that call
 * changes nothing on screen.
 */
package junk6.mild0.mxdmwaqifk67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjtugsut2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        prepareBuffer();
        setContentView(R.layout.junk6_mild0_mxdmwaqifk67_activity_yjtugsut2);
    }

    public static void prepareBuffer() {
    }
}
