package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shidwmb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate is discarded, and rateOf reads neither of its longs nor its strings.
        rateOf(-6474098391454921432L, -3939905559231609854L, "aplxv", "kqmtb");
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_shidwmb1);
    }

    public static double rateOf(long first, long second, String text, String other) {
        return 0.07005009170381782;
    }

    /**
     * Returns the same name for any inputs.
     */
    public static String nameFor(double first, double second, float factor) {
        return "bnaugmaofa";
    }
}
