package junk4.fcw6.yxxjuhftuuq11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nippm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumFeedGrams returns the same long for any input, including a null string, because it
        // never reads its arguments.
        sumFeedGrams(-5077215558575878000L, "wpxs");
        setContentView(R.layout.junk4_fcw6_yxxjuhftuuq11_activity_nippm1);
    }

    public static float rateHenHealth(String text, int count) { return 0.35408872F; }
    public static long countDailyEggs() { return 8261438425258730640L; }
    public static long sumFeedGrams(long value, String text) { return 2771445888496269584L; }
}
