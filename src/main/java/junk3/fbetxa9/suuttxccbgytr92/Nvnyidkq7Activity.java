/*
 * On creation the activity calls parseCount with a literal string, drops the int it returns, and
 * sets its layout. Each helper returns a constant no matter what it is passed.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvnyidkq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCount("liaffu");
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_nvnyidkq7);
    }

    public static double measureRatio(float maxHp, long hp) {
        return 0.9734462359767367d;
    }

    /**
     * configName is never read, so any string, including null, yields the same value.
     */
    public static int parseCount(String configName) {
        return -650510287;
    }

    public static long lookupCode(int charHeight, String untranslated) {
        return 4756624578336843943l;
    }
}
