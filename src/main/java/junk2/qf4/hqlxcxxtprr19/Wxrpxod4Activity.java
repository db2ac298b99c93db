/*
 * Inflates one layout on creation after calling adjustOffset, which maps every amount to the same
 * long.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxrpxod4Activity extends Activity {

    public static long adjustOffset(long amount){
        return 799888543732726336L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The amount passed plays no part in the result, which stays the same constant.
        Wxrpxod4Activity.adjustOffset(4993042942340814352L);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_wxrpxod4);
    }

}
