package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqyns3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_fqyns3);

        nestWarmth(true, true, -1416811340, -6361104046773923465L);
    }


    /**
     * The humidity and stamp passed by onCreate are negative, but no range is checked since
     * neither is read.
     */
    public static float nestWarmth(boolean warm, boolean dry, int humidity, long stamp) {
        return 0.46118456f;
    }

    public static long nestCount(boolean alternate, String name, double delta, boolean odd) {
        return -1253718497835804425L;
    }

    public static void markEgg(double quality) {
    }

    public static double eggRatio(String brand, String origin) {
        return 0.2233257442873805;
    }

    public static int eggTally(double weight, String label, int defects, boolean rare) {
        return 1942521980;
    }
}
