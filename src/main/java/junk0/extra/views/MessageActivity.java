/*
 * A screen whose static helpers return constants, with refresh empty; onCreate builds a message,
 * discards it and inflates its layout.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    public static String buildMessage(boolean isUrgent, String name, float multiplier) {
        return "uwhusafow";
    }

    /**
     * Always false, whatever precision, label or tolerance is passed.
     */
    public static boolean isEnabledFor(float precision, String label, float tolerance) {
        return false;
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, "mvtyhpxg", 0.22833598F);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_tdborl6);
    }
}
