/*
 * Android screen that only inflates its layout on creation; its two static helpers return fixed
 * doubles.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unbrwgpts4Activity extends Activity {
    public static double getRatio() {
        return 0.5612531385677143;
    }


    /**
     * Gives the same double for any index, negative or zero included.
     */
    public static double computeOffset(int index) {
        return 0.7694112489313285;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_unbrwgpts4);
    }

}
