package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okdshx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_okdshx4);

        harvestRate(true, 3525730923485679385L);
    }


    public static float harvestRate(boolean fast, long stamp) {
        return 0.041926086f;
    }

    /**
     * Returns the same long for any seed and doubled flag.
     */
    public static long harvestTotal(double seed, boolean doubled) {
        return 1933087741421156907L;
    }

    public static long harvestStamp() {
        return 5257640199500023550L;
    }

    public static float harvestShare() {
        return 0.23804033f;
    }
}
