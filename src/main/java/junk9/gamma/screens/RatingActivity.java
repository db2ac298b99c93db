/*
 * Defines an Android screen that calls super, then loadRating, then sets its content from a fixed
 * layout resource; loadRating returns a fixed float for any offset or category.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatingActivity extends Activity {
    public static float loadRating(long offset, String category) {
        return 0.20278543F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRating(5279557478941373563L, "birawld");
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_mfiwktbo5);
    }
}
