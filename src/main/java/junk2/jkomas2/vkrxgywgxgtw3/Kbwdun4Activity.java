/*
 * Android screen that sets its layout first and then calls themeTint, whose constant result is
 * discarded. All five static helpers return fixed literals without reading their arguments, so
 * calling them before or after setContentView makes no difference.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbwdun4Activity extends Activity {

    public static double themeContrast(double value) {
        return 0.330787785401939;
    }

    public static double themeTint(boolean enabled) {
        return 0.5207309753703182;
    }

    public static long themeId() {
        return 30607790675357407L;
    }

    public static String themeName(int index) {
        return "xqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_kbwdun4);
        themeTint(false);
    }

    public static float themeAlpha() {
        return 0.5584733F;
    }
}
