/*
 * Shows a single fixed layout when the activity is created; its three static helpers ignore their
 * arguments and each returns a constant, so callers get the same result on every call.
 */
package junk0.reeix4.jmmhhveicgpkf21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aiiwvlcn1Activity extends Activity {

    public static boolean isReady(long flag, double height) {
        return false;
    }

    public static double getRatio() {
        return .8237031493486858;
    }

    public static String formatTag(boolean condition, int width, double height) {
        return "dmvredi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_reeix4_jmmhhveicgpkf21_activity_aiiwvlcn1);
        formatTag(false,418359066,.4488170004763842);
    }
}
