package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Locvdw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forecastLabel();

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_locvdw3);
    }


    /**
     * The result does not vary with temperature, condition or timestamp.
     */
    public static String describeWeather(int temp, String condition, long timestamp) {
        return "bfarummn";
    }

    public static String forecastLabel() {
        return "uivfn";
    }
}
