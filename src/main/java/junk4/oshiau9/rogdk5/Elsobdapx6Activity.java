/*
 * Inflates one fixed layout on creation. The static pickIndex helper ignores both bounds and
 * yields the same negative int every time.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elsobdapx6Activity extends Activity {

    public static int pickIndex(long start, long end) {
        return -1686523539;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, and its result is not kept.
        pickIndex(6371182814605980557L, 643855674331850796L);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_elsobdapx6);
    }
}
