/*
 * Inflates one fixed layout on creation after calling refresh with true and a float. refresh has
 * an empty body, so nothing is refreshed.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfxcbh1Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    refresh(true, 0.58300173f);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_wfxcbh1);

}

    public static void refresh(boolean argument0, float argument1) {}
}
