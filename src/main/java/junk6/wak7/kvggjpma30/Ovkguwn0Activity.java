/*
 * Sets up an Android screen that calls isActive and ignores its fixed true result before inflating
 * the layout; scaleValue returns one constant double for any input.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovkguwn0Activity extends Activity {

    public static double scaleValue(double sellPrice, String nutrition, String frequency, int count) {
        return 0.9847070826701934;
    }

    public static boolean isActive(float population, boolean net) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.9875575f, true);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_ovkguwn0);
    }
}
