/*
 * Calls scaleFeed before setting the layout; scaleFeed and feedTimestamp each return a fixed value
 * whatever they are passed, and the scaled value from onCreate is not stored.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Juylexsaf7Activity extends Activity {

    public static float scaleFeed(float value, int flag) {
        return .99276966F;
    }

    public static long feedTimestamp(long height, double width, float flag) {
        return -8383661681143687572L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFeed(.069373846F,666807896);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_juylexsaf7);
    }
}
