package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ouxbo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is discarded.
        pickSlot(-9003398489758938374L, 0.39414918f, -440576059);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_ouxbo5);
    }


    public static long blendTotal(long a, double b, long c) {
        return -5833396617211745441L;
    }

    public static int pickSlot(long id, float mod, int base) {
        return 921432697;
    }
}
