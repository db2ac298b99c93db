/*
 * Shows one screen: onCreate calls sampleDelta, discards the constant double it returns, then sets
 * the layout. notifyListener, dispatchEvent and recordMetrics have empty bodies, and weighValue
 * returns a fixed float whatever its limit, len or mode.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkftskq3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sampleDelta();
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_gkftskq3);
    }

    public static void notifyListener(String id, boolean retries) {
    }

    public static float weighValue(float limit, double len, int mode) {
        return 0.68630236F;
    }

    public static double sampleDelta() {
        return 0.8843610065003111;
    }

    public static void dispatchEvent(int token, boolean flag, long version) {
    }

    public static void recordMetrics(float baseline, boolean offset, double version, double len) {
    }
}
