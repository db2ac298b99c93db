/*
 * Shows one layout and calls normalizeValue after setContentView. normalizeValue returns a
 * constant and touches no view or field, so moving it before or after setContentView changes
 * nothing.
 */
package junk3.hefsj9.gqhxcjrjbmbj99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjcwgo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hefsj9_gqhxcjrjbmbj99_activity_xjcwgo1);
        normalizeValue(0.6337610611363371);
    }

    public static float normalizeValue(double value) {
        return 0.83413506f;
    }

    public static long encodeCount(float scale, String tag, int level) {
        return 264978513317244890L;
    }
}
