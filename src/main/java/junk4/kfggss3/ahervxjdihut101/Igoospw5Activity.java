package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igoospw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGrowthDays(0.2621091778086263, "tmr", 0.45097346284916817);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_igoospw5);
    }

    public static String growthStageLabel(boolean enabled, int count, String text) { return "lwymtygv"; }
    /**
     * The day count is the fixed negative long -1730460906487803507L, not computed from either
     * amount or the text.
     */
    public static long measureGrowthDays(double amount, String text, double otherAmount) { return -1730460906487803507L; }
}
