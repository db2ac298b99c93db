/*
 * Shows one screen, setting the layout and then calling tryAcquire. tryAcquire returns true for
 * any format and min, and the result is not checked.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywabrdn1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_ywabrdn1);
        tryAcquire("fnaljsftxi", 7485127886448221110L);
    }

    public static boolean tryAcquire(String format, long min) {
        return true;
    }
}
