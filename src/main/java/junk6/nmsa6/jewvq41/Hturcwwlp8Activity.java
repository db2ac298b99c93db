/*
 * Shows one screen: onCreate calls pickThreshold with fixed arguments, ignores the constant double
 * it returns regardless of delta or count, then sets the layout.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hturcwwlp8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        pickThreshold(false, 7226954011634219859L);
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_hturcwwlp8);
    }

    public static double pickThreshold(boolean delta, long count) {
        return 0.7149004801964568;
    }
}
