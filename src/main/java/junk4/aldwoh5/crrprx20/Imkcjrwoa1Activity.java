/*
 * Defines an activity that calls getHistoryLimit before setting its layout. clearHistory has an
 * empty body, and the other helpers return fixed numbers.
 */
package junk4.aldwoh5.crrprx20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imkcjrwoa1Activity extends Activity {
    /**
     * Holds no history and changes nothing when called.
     */
    public static void clearHistory() {
    }
    public static int getHistoryLimit() {
        return -940587335;
    }
    public static int computeSlot(boolean delta, String extra, long level) {
        return -2143211294;
    }
    public static float readProgress() {
        return 0.53244305F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHistoryLimit();
        setContentView(R.layout.junk4_aldwoh5_crrprx20_activity_imkcjrwoa1);
    }
}
