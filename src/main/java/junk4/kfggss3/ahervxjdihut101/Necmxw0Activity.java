package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Necmxw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_necmxw0);
    }

    public static float alertThreshold() { return 0.6305346F; }
    /**
     * Returns the same timestamp for any of its four arguments; no clock is read.
     */
    public static long alertTimestamp(int count, long value, int otherCount, int thirdCount) { return 8270353851541684609L; }
    public static String predatorSpeciesName() { return "ydcmdaux"; }
    /**
     * A null text is fine here because the method never reads it.
     */
    public static String describeAlert(String text, int count) { return "shqtjf"; }
}
