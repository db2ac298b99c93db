package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lroqbc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolWear();

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_lroqbc0);
    }


    public static String toolName(String maker, boolean used, String model) {
        return "pexunhsaf";
    }

    /**
     * Always the same float, just under 1; the call in onCreate drops it.
     */
    public static float toolWear() {
        return 0.9939348f;
    }
}
