/*
 * Presents a screen from its layout resource after calling describeIndex with a fixed int whose
 * string result is thrown away.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mebfh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeIndex(-1217605131);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_mebfh2);
    }

    public static String describeIndex(int i) {
        return "bguxb";
    }

    /**
     * fetchId is not read; the same float comes back on every call.
     */
    public static float measureOffset(long fetchId) {
        return 0.12611324F;
    }
}
