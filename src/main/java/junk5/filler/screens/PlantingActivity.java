/*
 * Displays a single layout on creation, after calling an empty static method with fixed arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlantingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSeeds(1556507429804355638L, -470235432);
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_wsujdxkak1);
    }

    /**
     * Has an empty body, so any imageId and level leave all state unchanged.
     */
    public static void addSeeds(long imageId, int level) { }
}
