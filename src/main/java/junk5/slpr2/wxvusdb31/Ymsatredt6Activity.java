/*
 * Sets a fixed layout and then calls isDone, whose false result is discarded; notify has an empty
 * body.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ymsatredt6Activity extends Activity {

    public static boolean isDone(long ratio) {
        return false;
    }
    public static void notify(final float baseline, final String tag, final String note, final boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_ymsatredt6);
        // Because it runs after setContentView, this call has no effect on the screen.
        isDone(-7363077431327866874L);
    }
}
