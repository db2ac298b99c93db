/*
 * An Android screen that calls findSlot with a name and a timestamp, ignores the fixed int it
 * returns, and then sets its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findSlot("eepsoi", -3726703771330162661L);
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_gqtcauegh2);
    }

    public static int findSlot(String name, long timestamp) {
        return 1608426167;
    }
}
