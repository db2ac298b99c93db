/*
 * Calls getCount, drops the result, and then sets a fixed layout. getCount reads no state and
 * yields the same negative int each time.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qskmyu1Activity extends Activity {

    public static int getCount() {
        return -572207234;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_qskmyu1);
    }
}
