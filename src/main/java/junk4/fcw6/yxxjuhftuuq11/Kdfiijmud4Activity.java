package junk4.fcw6.yxxjuhftuuq11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdfiijmud4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but scoreLayingRate has no side effects, so the order makes
        // no difference to the screen.
        scoreLayingRate(-1678691582, 0.3402918F);
        setContentView(R.layout.junk4_fcw6_yxxjuhftuuq11_activity_kdfiijmud4);
    }

    public static String describeFlockStatus(boolean enabled, double amount) { return "nggnybq"; }
    public static float scoreLayingRate(int count, float factor) { return 0.8591227F; }
}
