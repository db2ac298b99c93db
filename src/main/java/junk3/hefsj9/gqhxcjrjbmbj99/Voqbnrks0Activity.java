/*
 * Shows one layout. onCreate first calls checkThreshold, which returns false for any score and
 * partial. The result is dropped before the content view is set.
 */
package junk3.hefsj9.gqhxcjrjbmbj99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Voqbnrks0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.5383235375036842, 0.91736543f);
        setContentView(R.layout.junk3_hefsj9_gqhxcjrjbmbj99_activity_voqbnrks0);
    }

    public static boolean checkThreshold(double score, float partial) {
        return false;
    }
}
