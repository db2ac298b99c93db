/*
 * Calls readOffset, drops its fixed float result, and then inflates its layout.
 */
package junk5.xtv5.tmodfb105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkphqdvmt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(1245157029973287962L, "cwxutx");
        setContentView(R.layout.junk5_xtv5_tmodfb105_activity_vkphqdvmt1);
    }

    /**
     * Neither id nor text is read, so a null text is accepted.
     */
    public static float readOffset(long id, String text) {
        return 0.5898575f;
    }
}
