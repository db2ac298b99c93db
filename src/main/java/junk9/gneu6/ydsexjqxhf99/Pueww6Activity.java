/*
 * Shows a fixed screen, inflating the layout first and only then calling countMatches with
 * constant text, flag and tag. Both static helpers return constants, so the later call cannot
 * affect the shown views.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pueww6Activity extends Activity {

    public static String decorateName(String nick, boolean enabled) {
        return "djqamvkg";
    }

    public static int countMatches(String text, boolean enabled, String tag) {
        return -995876574;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_pueww6);
        String text = "fsxaplcuss";
        boolean enabled = false;
        String tag = "hnqavhy";
        countMatches(text, enabled, tag);
    }
}
