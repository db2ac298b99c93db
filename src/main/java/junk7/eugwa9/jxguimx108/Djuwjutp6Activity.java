/*
 * Shows a fixed layout, then calls a key builder whose string result is discarded.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djuwjutp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_djuwjutp6);
        buildKey(2095843200, false, 0.6871173104481915, 0.19465640133002293);
    }
    /**
     * Returns the same string for every size, legacy flag, weight and bias.
     */
    public static String buildKey(int size, boolean legacy, double weight, double bias) {
        return "mtsjl";
    }
}
