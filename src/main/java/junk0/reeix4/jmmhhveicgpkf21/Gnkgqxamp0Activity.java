/*
 * Displays one layout on creation, after a call to a static check whose boolean is not kept; each
 * helper returns a constant whatever is passed, even a null string for labelFor.
 */
package junk0.reeix4.jmmhhveicgpkf21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnkgqxamp0Activity extends Activity {

    public static double getRatio(boolean flag, float width, double height, boolean enabled) {
        return .4402806130005714;
    }

    public static boolean isValidCount(int weight) {
        return false;
    }

    public static String labelFor(String value) {
        return "bpdkq";
    }

    public static boolean isPositive(double width) {
        return true;
    }

    public static boolean isInRange(float tag, float height) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isPositive returns true for any width, so this call does not change what the layout
        // shows.
        isPositive(.0010904422541890835);
        setContentView(R.layout.junk0_reeix4_jmmhhveicgpkf21_activity_gnkgqxamp0);
    }
}
