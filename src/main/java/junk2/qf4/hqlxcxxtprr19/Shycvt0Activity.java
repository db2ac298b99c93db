/*
 * Sets a layout on creation and then calls getMode, which returns one string for either flag
 * value.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shycvt0Activity extends Activity {

    public static String getMode(boolean flag){
        return "caeueqow";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_shycvt0);
        // Runs after setContentView, yet reads no views.
        Shycvt0Activity.getMode(false);
    }

}
