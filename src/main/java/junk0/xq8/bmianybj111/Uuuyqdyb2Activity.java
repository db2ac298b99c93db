/*
 * Asks for a batch size when created and then sets its layout; getBatchSize, parseWeight and
 * mixLevels return constants for any input, and logEvent records nothing because its body is
 * empty.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uuuyqdyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_uuuyqdyb2);
    }

    public static void logEvent(long timestamp, String label, double ratio) {
    }

    public static int getBatchSize() {
        return 892036129;
    }

    public static float parseWeight(String text) {
        return 0.74927145f;
    }

    public static int mixLevels(float first, float second, int level) {
        return -244926878;
    }
}
