/*
 * Creates the activity and sets its layout, with nothing else in onCreate. The static helpers take
 * several numeric and string arguments but ignore them: recordSample does nothing, and the other
 * two return fixed values.
 */
package junk0.reeix4.jmmhhveicgpkf21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnkcbhr3Activity extends Activity {

    public static void recordSample(float height, double count, double width, int flag) {

    }

    public static long clampLength(float a, double b, int c, int d) {
        return -6781690125424626313L;
    }

    public static double scoreFor(float width, String height, int flag, String value) {
        return .18509981584649848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_reeix4_jmmhhveicgpkf21_activity_mnkcbhr3);
    }
}
