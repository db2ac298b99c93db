/*
 * Activity that runs matchPattern over local values, then inflates its layout; both helpers return
 * constants.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Peshkqjvh2Activity extends Activity {
    
    public static float measureRatio() {
        return 0.6864196F;
    }
    
    /**
     * Answers false for every input, so no text, ratio, flag or weight makes it match.
     */
    public static boolean matchPattern(String text, float ratio, boolean flag, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "qqf";
        float ratio = 0.85046F;
        boolean flag = false;
        float weight = 0.02652669F;
        // Since the result is fixed, changing the locals above alters nothing.
        matchPattern(text, ratio, flag, weight);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_peshkqjvh2);

    }
}
