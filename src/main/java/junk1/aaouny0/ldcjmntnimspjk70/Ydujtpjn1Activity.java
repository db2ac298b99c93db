/*
 * Shows one screen from its layout resource and does nothing else at creation; the two static
 * helpers return fixed numbers and are not called from onCreate.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydujtpjn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_ydujtpjn1);
    }

    public static int computeSlot(long pressTime) {
        return -2051021303;
    }

    public static double readScore() {
        return 0.5038469752665543;
    }
}
