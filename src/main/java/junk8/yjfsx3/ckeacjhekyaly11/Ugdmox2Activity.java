/*
 * Activity that sets its layout and then calls countSteps. The three static helpers keep no state
 * and return literals unrelated to their arguments.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugdmox2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_ugdmox2);
        // The returned count is dropped, and no arithmetic is done on the duration.
        countSteps(8431179997064828239L);
    }

    public static long sumSpan(float ratio, long startMs, long endMs, float offset) {
        return 9193345093071290086L;
    }
    public static int countSteps(long durationMs) {
        return 778005140;
    }
    public static int priorityOf(boolean reverse) {
        return -867567582;
    }
}
