/*
 * Shows a layout on creation after calling setTimeout, whose empty body means the negative time
 * passed has no effect. The other helpers return constants: getId a long, getRate a double,
 * getTitle a string for any start and end, and getScore a float.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfkaocao5Activity extends Activity {
    public static long getId() {
        return 2514918950470095612L;
    }

    public static double getRate(float base, double amount) {
        return 0.23503286588871863;
    }

    public static String getTitle(int start, int end) {
        return "qgyncdwdr";
    }

    public static void setTimeout(long time) {
    }

    public static float getScore(float voteCount, float width) {
        return 0.50016505F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTimeout(-6385121285393821943L);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_nfkaocao5);
    }
}
