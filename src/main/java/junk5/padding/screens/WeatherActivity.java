/*
 * Passes a fixed float to an empty weather display method on creation, then sets its layout; the
 * rain, wind, humidity and temperature helpers each return a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeatherActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWeather(0.10951626f);
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_widkecbt2);
    }

    public static float computeRain() { return 0.031177461f; }
    public static float computeWind(double dropValue, double count) { return 0.24122751f; }
    /**
     * Has no body, so no view changes before or after setContentView.
     */
    public static void showWeather(float compressionValue) { }
    /**
     * Count, size and offset do not affect the result.
     */
    public static float computeHumidity(long count, float size, double offset) { return 0.2696374f; }
    public static float computeTemperature() { return 0.24655223f; }
}
