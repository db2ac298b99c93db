/*
 * Activity that weighs a score from a local flag and literal values, then inflates its layout;
 * both helpers return fixed values.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdqkmp2Activity extends Activity {

    public static int tallyVotes(int first, String text, int second, float ratio) {
        return 1343057608;
    }
    
    /**
     * Returns one double whatever flag, time, ratio or text it gets, null text included.
     */
    public static double weighScore(boolean flag, long time, float ratio, String text) {
        return 0.22230887094590268;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = true;
  
        weighScore(flag, 7282779831132580784L, 0.5586678F, "xuotmldnfs");
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_gdqkmp2);
    }
}
