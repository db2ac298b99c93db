/*
 * Inflates one fixed layout on creation after calling formatTitle. Each static helper keeps no
 * state and returns a constant or nothing, regardless of its arguments.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmvtsya1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle("ckcveyhkrm");setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_mmvtsya1);
    }

    public static void resetState(){}
    public static boolean checkAccess(boolean ignore, String ignore2, int ignore3){return true;}
    public static long computeDelay(int ignore, boolean ignore2, boolean ignore3, double ignore4){return -533236387398057662L;}
    public static double computeWeight(boolean ignore5, boolean ignore6, String ignore7, boolean ignore8){return 0.1177732193140476;}
    /**
     * Returns the same string for any base, including null, because base is never read.
     */
    public static String formatTitle(String base){return "tvr";}
}
