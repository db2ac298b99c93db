package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ochsvrly2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_ochsvrly2);
    }

    /**
     * Returns one fixed key, so null strings and NaN values give the same result.
     */
    public static long keyFor(String first, double value, String second) {
        return -5802088851580329495L;
    }
}
