package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bfdri7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_bfdri7);
    }

    /**
     * Returns false on every call, so a caller waiting for readiness would never see it.
     */
    public static boolean isReady() {
        return false;
    }
}
