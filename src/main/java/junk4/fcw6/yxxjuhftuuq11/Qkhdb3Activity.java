package junk4.fcw6.yxxjuhftuuq11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkhdb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToPounds(0.940271065703218);
        setContentView(R.layout.junk4_fcw6_yxxjuhftuuq11_activity_qkhdb3);
    }

    /**
     * Does not scale its argument: any input, for example 0.940271065703218 from onCreate, yields
     * 0.15395976874729256.
     */
    public static double convertToPounds(double amount) { return 0.15395976874729256; }
}
