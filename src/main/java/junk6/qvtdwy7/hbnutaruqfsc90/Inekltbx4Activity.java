/*
 * Calls measureWidth before setting the layout; the result is a fixed float that does not depend
 * on the text or the bold flag, and no measuring occurs.
 */
package junk6.qvtdwy7.hbnutaruqfsc90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Inekltbx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Inekltbx4Activity.measureWidth(false, "lsctac");
        setContentView(R.layout.junk6_qvtdwy7_hbnutaruqfsc90_activity_inekltbx4);
    }

    /**
     * Null text is accepted, since text is never dereferenced.
     */
    public static float measureWidth(boolean bold, String text) {
        return 0.6882691f;
    }
}
