/*
 * Creates an Android screen that first calls updateBounds, whose body is empty, and then sets its
 * layout; computeFactor returns one fixed float whatever its four arguments are.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toegfh4Activity extends Activity {

    public static void updateBounds(float carbs, float height, double width) {
    }

    public static float computeFactor(long gain, long top, double count, int label) {
        return 0.61928064f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.11024326f, 0.07737428f, 0.7036938512546076);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_toegfh4);
    }
}
