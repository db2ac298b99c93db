package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Koxfcq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(2160015362357232578L, true, 0.86663324F);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_koxfcq4);
    }

    /**
     * Returns the same tag whatever size, flag and value hold.
     */
    public static String buildTag(long size, boolean flag, float value) {
        return "tnwy";
    }
}
