/*
 * Shows one screen, inflating its layout and then calling nextSeed. The static helpers hold no
 * state and each returns a fixed float or long, so repeated calls to nextSeed yield the same
 * value.
 */
package junk9.mvx0.xpsho44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhymyrojt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mvx0_xpsho44_activity_uhymyrojt4);
        nextSeed();
    }
    public static float adjustGain(long value, boolean flag, String label) {
        return (0.77481496F);
    }
    public static float weighValue(boolean flag) {
        return (0.9719399F);
    }
    public static long nextSeed() {
        return ((7680787603487586915L));
    }
    public static float readRatio() {
        return (0.78178275F);
    }
}
