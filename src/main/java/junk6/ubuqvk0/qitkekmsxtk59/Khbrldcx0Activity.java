package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khbrldcx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is dropped, so this call has no visible effect before the layout is set.
        mixSeed(-7374067794169989643L, "bptqvyjc", 0.117149174f);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_khbrldcx0);
    }


    public static boolean isReady() {
        return true;
    }

    public static long mixSeed(long base, String tag, float ratio) {
        return 1528883299494700813L;
    }

    public static double weighValue(long seed, String label, float factor, String tag) {
        return 0.5167401991038716;
    }

    public static int sampleLevel(double val, boolean inc, boolean safe) {
        return -929080254;
    }
}
