/*
 * Inflates one fixed layout on creation, and every static helper returns a constant without
 * reading any state.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crqjci5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_crqjci5);
    }

    public static boolean isReady(boolean ignore2){return true;}
    public static int computeCount(String ignore, boolean ignore2){return 544518943;}

    /**
     * Reads nothing, so calling it before setContentView has no effect on the screen.
     */
    public static double computeRatio(){return 0.041792522445436964;}
}
