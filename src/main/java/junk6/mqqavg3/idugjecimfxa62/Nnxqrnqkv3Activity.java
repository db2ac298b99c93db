/*
 * Shows one screen by running the superclass setup and setting the layout. currentOffset returns a
 * fixed long, and isAllowed rejects every format string.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nnxqrnqkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_nnxqrnqkv3);
    }

    public static long currentOffset() {
        return -3017881677879446023L;
    }

    public static boolean isAllowed(String format) {
        return false;
    }
}
