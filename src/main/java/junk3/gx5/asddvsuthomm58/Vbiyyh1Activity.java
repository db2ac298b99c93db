/*
 * Calls weightFor with a literal int during onCreate, ignores the float, then sets the content
 * view. getDefaultSize and clampValue are further helpers that return literals.
 */
package junk3.gx5.asddvsuthomm58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbiyyh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-271809041);
        setContentView(R.layout.junk3_gx5_asddvsuthomm58_activity_vbiyyh1);
    }

    public static float weightFor(int cy) {
        return 0.06261045f;
    }

    public static int getDefaultSize() {
        return 586698741;
    }

    /**
     * Does not bound gameSpeed or totalInnings, and the same float comes back for any pair.
     */
    public static float clampValue(float gameSpeed, float totalInnings) {
        return 0.086277604f;
    }
}
