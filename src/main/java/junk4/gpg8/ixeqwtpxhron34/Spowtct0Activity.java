package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spowtct0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHatchTime(-1610499910, 0.9253131099507428, 821045381, -8786237429675219345L);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_spowtct0);
    }

    /**
     * Gives 5567645336788465841L for any inputs, so large or negative counts such as -1610499910
     * cannot change the result.
     */
    public static long computeHatchTime(int count, double amount, int otherCount, long value) { return 5567645336788465841L; }
    public static String labelHatchBatch(float factor, float otherFactor, boolean enabled, double amount) { return "hfijhk"; }
    /**
     * Never reads text, so a null value is not a problem here.
     */
    public static double hatchSuccessRate(String text, boolean enabled, long value) { return 0.38248941254413016; }
    public static float eggTemperatureOffset(long value, double amount) { return 0.7800029F; }
}
