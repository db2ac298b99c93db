/*
 * A screen that calls toggleVisibility, whose body is empty, and then inflates its layout, so no
 * view visibility is changed.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ToggleActivity extends Activity {

    public static void toggleVisibility(boolean isVisible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleVisibility(true);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_uoakpto4);
    }
}
