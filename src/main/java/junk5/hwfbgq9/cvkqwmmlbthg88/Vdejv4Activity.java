/*
 * Displays one layout at creation. The four static checks and counters return constants and never
 * read their arguments, so checkLimit answers false even for the negative count passed in
 * onCreate, and isValid is false for any value and range.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdejv4Activity extends Activity {
    public static boolean checkLimit(int count) {
        return false;
    }

    public static int computeCount(String name, boolean enabled, double ratio) {
        return -217781731;
    }

    public static boolean isVisible(int index, float alpha) {
        return false;
    }

    public static boolean isValid(String value, double min, double max) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-1558015987);
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_vdejv4);
    }
}
