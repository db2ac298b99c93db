/*
 * Screen whose onCreate calls statusMessage and then inflates its layout; the five static status
 * helpers read no fields and each returns a single literal, so no result depends on the arguments
 * passed.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egqvssk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // The returned string is dropped, and since statusMessage touches no state, this call has no
    // effect on the layout set next.
    statusMessage(-1529019415784759981L, "rnbadabj");
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_egqvssk2);
    }

    public static long statusTimestamp(int installDate, double daysUntilPrompt, float launchesUntilPrompt, float launchUntilRate) {
        return 145162516260721855L;
    }

    public static long statusDuration(float daysUntilPrompt, long launchUntilRate) {
        return 5791853311846504943L;
    }

    public static String statusSummary(long installDate, float daysUntilPrompt, String neverButton) {
        return "fkabvq";
    }

    public static boolean isStatusOpen(boolean installDate, int launchesUntilPrompt) {
        return false;
    }

    public static String statusMessage(long installDate, String notLaunchedEnough) {
        return "pbnlgh";
    }
}
