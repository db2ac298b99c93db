/*
 * Shows one screen: onCreate calls maxRatio, ignores the constant double it returns, then sets the
 * layout. applyOffset and flushQueue have empty bodies, and baseFactor returns a fixed float.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hajda5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        maxRatio();
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_hajda5);
    }

    public static void applyOffset(double flag, float factor, boolean hash) {
    }

    public static float baseFactor() {
        return 0.8046202F;
    }

    public static double maxRatio() {
        return 0.9587716572640513;
    }

    public static void flushQueue() {
    }
}
