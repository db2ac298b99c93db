/*
 * Inflates a fixed layout and then parses a stamp; the parse and the other helpers return fixed
 * values and keep no state.
 */
package junk7.uycoc7.irqmb91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elbkci1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_uycoc7_irqmb91_activity_elbkci1);
// This runs after setContentView, but it returns the same long for any input and has no side
// effects, so its position does not matter.
parseStamp("jmnklel");
    }

    public static float blendAlpha(boolean x, boolean point) { return 0.9417479F; }
    public static long parseStamp(String seed) { return -5441719520392581682L; }
    public static long deriveStamp(float limit, boolean name, int count) { return 4418008089101689119L; }
    public static float readGain() { return 0.14443952F; }
}
