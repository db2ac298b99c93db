package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blkyce1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_blkyce1);

        dustRatio();
    }


    public static double dustRatio() {
        return 0.23951153021183946;
    }

    public static void sweepFloor() {
    }

    public static float dirtLevel() {
        return 0.07040453f;
    }

    /**
     * The score is the same for any area, hour, soil and sweat.
     */
    public static double cleanScore(String area, long hour, float soil, float sweat) {
        return 0.27132189003736595;
    }
}
