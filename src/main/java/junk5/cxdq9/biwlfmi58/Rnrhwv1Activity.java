/*
 * Screen that checks a signature over local values and then sets its layout. Its five static
 * helpers keep no state: two do nothing at all and three return a constant no matter what they
 * receive, so none depends on being called before another.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnrhwv1Activity extends Activity {

    public static void trackProgress(long time, int value) {
    }
    
    /**
     * Returns false for every argument set, null token included.
     */
    public static boolean verifySignature(float ratio, double factor, int value, String token) {
        return false;
    }
    
    public static float scoreSample(boolean flag, String text, float ratio) {
        return 0.88677716F;
    }
    
    public static void logEntry(String tag, double factor, long time, String message) {
    }
    
    /**
     * Not an average of its inputs: the result is the same whatever the four values are.
     */
    public static float averageValue(float first, double second, float third, double fourth) {
        return 0.40797895F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.87130624F;
        double factor = 0.18383637155507493;
        int value = 1648916877;
        String token = "ajjkdp";
        verifySignature(ratio, factor, value, token);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_rnrhwv1);

    }
}
