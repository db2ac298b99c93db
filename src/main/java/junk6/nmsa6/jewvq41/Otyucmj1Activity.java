/*
 * Shows one screen, setting the layout before calling buildPath. buildPath ignores both arguments
 * and returns a fixed string, which is not kept.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otyucmj1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_otyucmj1);
        buildPath(0.7029356505093423, 0.33640653F);
    }

    public static String buildPath(double retries, float attempts) {
        return "wxdwto";
    }
}
