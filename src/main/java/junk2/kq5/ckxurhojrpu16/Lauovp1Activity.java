/*
 * Screen that sets its layout first and only then calls healthNote, whose fixed string result is
 * not kept; logHealthCheck has an empty body and isFlockHealthy always reports false.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lauovp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_lauovp1);
    healthNote(742744572, -1891367829, "qcvqhinynl");
    }

    public static void logHealthCheck(double idAppToRate, String hideLaterButton, long gaveFeedback, int shownRateDialog) {
    }

    public static String healthNote(int idAppToRate, int launchesUntilPrompt, String okRateButton) {
        return "cyqiyeipxb";
    }

    public static boolean isFlockHealthy() {
        return false;
    }
}
