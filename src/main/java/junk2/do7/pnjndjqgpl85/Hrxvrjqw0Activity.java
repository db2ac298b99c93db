/*
 * Inflates one fixed layout on creation. Its three static helpers ignore their arguments and
 * return constants, and only getScale is called from onCreate.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hrxvrjqw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_hrxvrjqw0);
    }

    public static float getScale(){return 0.9711048f;}
    public static boolean isValid(double ignore){return false;}
    public static int getPriority(){return -1602221822;}
}
