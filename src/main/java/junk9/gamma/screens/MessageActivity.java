/*
 * Defines an Android screen whose onCreate calls super, then renderMessage, then sets its content
 * from a fixed layout resource. countMatches, buildHeader and renderMessage each return a fixed
 * value, so renderMessage's prefix and seed never appear in its output.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {
    public static int countMatches(boolean force, long timeout, boolean hold, boolean sync) {
        return 93729902;
    }

    public static String buildHeader() {
        return "xvbhqnhbvh";
    }

    public static String renderMessage(int seed, String prefix, float factor, long amount) {
        return "sdbq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderMessage(-1233280705, "ohhkst", 0.5288835F, -6369336655448113322L);
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_xerovccq3);
    }
}
