/*
 * Displays a single layout when created. The static helpers return constants whatever they are
 * passed, so hashValue gives the same long for every key and offset, even a null key, since the
 * key is never read.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhnkw2Activity extends Activity {
    public static long getCode() {
        return -1724222292830351352L;
    }

    public static float computeScale(double minScale, float maxScale) {
        return 0.81455743F;
    }

    public static long hashValue(String key, long offset) {
        return -6548194237771115630L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_nhnkw2);
    }
}
