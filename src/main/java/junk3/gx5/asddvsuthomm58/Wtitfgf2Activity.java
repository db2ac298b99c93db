/*
 * onCreate calls buildKey with literals, discards the string, and inflates the layout. buildKey
 * does not build its result from its inputs, and pickPriority likewise returns a constant.
 */
package junk3.gx5.asddvsuthomm58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtitfgf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.6640642f, -1927354733895731507l);
        setContentView(R.layout.junk3_gx5_asddvsuthomm58_activity_wtitfgf2);
    }

    public static String buildKey(float runs, long baseTime) {
        return "aahdudbr";
    }

    /**
     * None of the four parameters is read, so every mobId gets the same priority.
     */
    public static int pickPriority(boolean maintaining, double oldValue, double colors, int mobId) {
        return -885024835;
    }
}
