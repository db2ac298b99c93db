/*
 * Shows one layout on creation. getTimeout always returns the same negative long, and onCreate
 * calls it between the superclass setup and setContentView.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mxsptg0Activity extends Activity {
    public static long getTimeout() {
        return -5239007305429007841L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_mxsptg0);
    }
}
