/*
 * Activity that maps a local int to an index, then inflates its layout; both helpers return fixed
 * ints.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enikcnw4Activity extends Activity {
    
    /**
     * Every input, zero and negatives included, maps to the same int.
     */
    public static int mapIndex(int value) {
        return 2009310994;
    }
    
    public static int countMatches(String text, int value, double factor, float ratio) {
        return 655340792;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 222022721;
        mapIndex(value);
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_enikcnw4);
    }
}
