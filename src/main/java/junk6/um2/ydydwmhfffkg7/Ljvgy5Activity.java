package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljvgy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        placeFence(0.32686173352540504d, 0.4269163991017445d);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_ljvgy5);
    }


    /**
     * The length does not change with width, height, depth or offset.
     */
    public static double fenceLength(int width, double height, float depth, long offset) {
        return 0.7228330423822715;
    }

    public static void placeFence(double x, double y) {
    }

    public static String fenceLabel(boolean double_rail, int depth) {
        return "eojkloagdd";
    }
}
