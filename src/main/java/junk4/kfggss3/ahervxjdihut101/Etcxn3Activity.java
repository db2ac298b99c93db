package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Etcxn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_etcxn3);
        logHealthCheck(-302809623, -186089847);
    }

    /**
     * Returns the same label regardless of value, count, factor or enabled.
     */
    public static String healthStatusLabel(long value, int count, float factor, boolean enabled) { return "gacbqct"; }
    public static void logHealthCheck(int count, int otherCount) {}
}
