package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygbmvy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and resetState does nothing, so no state changes.
        resetState();
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_ygbmvy7);
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetState() {
    }
}
