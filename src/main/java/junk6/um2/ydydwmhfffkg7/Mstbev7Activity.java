package junk6.um2.ydydwmhfffkg7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mstbev7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        waterLevel();

        setContentView(R.layout.junk6_um2_ydydwmhfffkg7_activity_mstbev7);
    }


    /**
     * Takes no input and returns one fixed long on every call.
     */
    public static long waterLevel() {
        return 5414721145187370709L;
    }
}
