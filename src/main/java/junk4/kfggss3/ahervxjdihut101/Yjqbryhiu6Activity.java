package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjqbryhiu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTotal();
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_yjqbryhiu6);
    }

    public static String recordLabel(float factor, int count, String text) { return "yajdo"; }
    public static long lastRecordTime() { return 660303153250383403L; }
    public static float recordAverage() { return 0.682341F; }
    /**
     * The total is a fixed negative long, so it is not a sum of any records.
     */
    public static long recordTotal() { return -502463893016556118L; }
}
