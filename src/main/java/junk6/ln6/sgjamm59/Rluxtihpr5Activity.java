/*
 * Calls a static check that returns false for any inputs, then sets a fixed layout on creation; of
 * the other static methods, one has an empty body and two return constants.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rluxtihpr5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isSoundMatch(true, "nmlfun", -455381478, "hqqyaehg");
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_rluxtihpr5);
    }

    public static void recordSound(double input, int input1, String input2) { }

    public static boolean isSoundMatch(boolean input, String input1, int input2, String input3) {
        return false;
    }

    public static String readSoundLabel() {
        return "yqtijqgk";
    }

    public static float readSoundLevel() {
        return 0.022710145F;
    }
}
