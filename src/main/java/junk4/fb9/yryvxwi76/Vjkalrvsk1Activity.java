/*
 * Activity that calls describeStatus and then inflates its layout; every static helper returns a
 * constant, and hashSlot ignores the length it is given.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjkalrvsk1Activity extends Activity {
    public static String describeStatus() {
        return "vcksnwngm";
    }

    public static int countEntries() {
        return -184755778;
    }

    /**
     * Zero or negative lengths give the same result as any other.
     */
    public static long hashSlot(int length) {
        return -3631343474473315597L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        describeStatus();
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_vjkalrvsk1);
    }
}
