/*
 * Sets a fixed layout and then calls a static reset with an empty body; the timer update is
 * likewise empty, so creation leaves no state behind.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pimwhmgkx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_pimwhmgkx1);
        resetState();
    }
    public static void resetState() {
    }
    public static void updateTimer(float ratio, long marker) {
    }
}
