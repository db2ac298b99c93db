/*
 * Builds an Android screen that calls measureWeight before inflating the layout and discards its
 * result. Each of the three static helpers returns a constant, so none of them depends on the
 * values passed in.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sajwjaax6Activity extends Activity {

    public static String formatLabel(int animalType, double ripeTime, boolean flagC) {
        return "otrisk";
    }

    public static float measureWeight(boolean top, String second) {
        return 0.4012184f;
    }

    public static double estimateRate(long second, float area) {
        return 0.09193387359807026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(true, "trygi");
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_sajwjaax6);
    }
}
