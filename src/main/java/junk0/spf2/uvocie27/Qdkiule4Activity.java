package junk0.spf2.uvocie27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdkiule4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spf2_uvocie27_activity_qdkiule4);
    }

    /**
     * Yields the same width for any height, zero or negative included.
     */
    public static float measureWidth(int height) {
        return 0.69204164F;
    }
}
