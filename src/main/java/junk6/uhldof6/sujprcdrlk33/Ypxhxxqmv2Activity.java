package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypxhxxqmv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_ypxhxxqmv2);

        marketLabel();
    }


    public static boolean isMarketOpen(int flags, boolean strict, float cutoff) {
        return false;
    }

    public static float marketFee(String code) {
        return 0.10957581f;
    }

    public static String marketLabel() {
        return "dqturi";
    }

    /**
     * The price comes back negative and identical for any base, grade and tax flag.
     */
    public static int priceFor(float base, String grade, boolean tax) {
        return -1986685240;
    }
}
