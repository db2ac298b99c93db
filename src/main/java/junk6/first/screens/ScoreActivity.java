/*
 * An Android screen that calls getScore, discards its fixed result, then sets its layout;
 * getTimeout returns a constant too and clearCache has an empty body.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("evskebm", 4710074887273000999L, -368576881, 0.34638298F);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_ucnifhkpn6);
    }

    public static long getTimeout(boolean enabled) {
        return -6340834955498961377L;
    }

    /**
     * All four arguments are ignored; the score is the same literal for every input.
     */
    public static float getScore(String name, long seed, int count, float scale) {
        return 0.6333388F;
    }

    public static void clearCache() {
    }
}
