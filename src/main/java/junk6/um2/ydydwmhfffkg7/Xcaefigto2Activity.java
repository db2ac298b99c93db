package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcaefigto2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ventFlow(0.6641113f);

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_xcaefigto2);
    }


    /**
     * speed is not read, so the flow is identical for zero, negative or NaN speeds.
     */
    public static double ventFlow(float speed) {
        return 0.8358225528493222;
    }

    public static double ventArea() {
        return 0.863250765705383;
    }
}
