package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Meotgq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_meotgq4);
        isCoopClean();
    }

    public static void scheduleCleaning(boolean enabled, float factor, long value, boolean otherEnabled) {}
    public static void logCleaning(float factor, long value) {}
    public static double cleaningEfficiency(double amount, long value) { return 0.9836549710838138; }
    public static int countCleaningTasks(long value, float factor, long otherValue, boolean enabled) { return -1361461147; }
    /**
     * Returns true on every call, since there is no state to check.
     */
    public static boolean isCoopClean() { return true; }
}
