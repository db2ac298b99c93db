/*
 * Displays one layout on creation, calling getRank first. isMatch and hasResults always report
 * false, and logQuery has an empty body. getRank returns one fixed long whatever position, bounds
 * or cached flag it gets. super.onCreate runs before every other step, as Activity requires.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaagqjwc1Activity extends Activity {
    public static boolean isMatch(float primary, float current, float upper) {
        return false;
    }

    public static long getRank(int position, double current, double upper, boolean cached) {
        return 5153656689608611595L;
    }

    public static void logQuery(String param, int id, float value) {
    }

    public static boolean hasResults() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRank(1202329595, 0.4072662354535751, 0.6175113456938952, true);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_kaagqjwc1);
    }
}
