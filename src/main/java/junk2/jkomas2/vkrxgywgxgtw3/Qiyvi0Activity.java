/*
 * Android screen that sets its layout and then calls addHistory. No history is stored: addHistory
 * has an empty body, historyCount returns a fixed int, both boolean checks return true for any
 * input, and historyLabel returns a fixed string.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qiyvi0Activity extends Activity {

    public static int historyCount(boolean enabled, double value) {
        return 549012451;
    }

    public static boolean isHistoryEntry(String label, double value, long amount, int index) {
        return true;
    }

    public static void addHistory(long amount, float weight) {

    }

    public static boolean isHistoryFull(boolean enabled, int index, long amount, int offset) {
        return true;
    }

    public static String historyLabel(boolean enabled, String name) {
        return "gbtwtswgt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_qiyvi0);
        addHistory(3187608933281877738L, 0.1551339F);
    }
}
