package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quqwrbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkThreshold yields false for any limit and flag, and the result is not stored, so
        // startup is unaffected.
        checkThreshold(0.45038015f, true);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_quqwrbr3);
    }


    public static double measureRatio() {
        return 0.42715754504059944;
    }

    public static boolean checkThreshold(float limit, boolean high) {
        return false;
    }

    public static boolean testFlag(long id, boolean flag, float factor, String key) {
        return false;
    }
}
