package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvovkwpho3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_kvovkwpho3);
        isOverLimit(0.6943876358229297);
    }

    /**
     * Reports false for every weight.
     */
    public static boolean isOverLimit(double weight) {
        return false;
    }
}
