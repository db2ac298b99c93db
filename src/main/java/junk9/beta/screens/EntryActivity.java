/*
 * Defines an Android screen whose onCreate calls super, then describeEntry, then sets its content
 * from a fixed layout resource; describeEntry returns a fixed string for any arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EntryActivity extends Activity {
    public static String describeEntry(boolean fatal, float factor, long current, int total) {
        return "kstdyjh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEntry(true, 0.96970505F, -4476770421320038498L, 1516151458);
        setContentView(R.layout.junk9_ocbh1_pcldkgbj98_activity_hsearbuj1);
    }
}
