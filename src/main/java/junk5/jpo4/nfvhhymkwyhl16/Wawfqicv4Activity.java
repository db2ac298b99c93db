/*
 * Activity that inflates its layout on creation after calling sumOf. prefix, sumOf and checksum
 * each return a fixed constant without reading their arguments, so any inputs give identical
 * results.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wawfqicv4Activity extends Activity {

    public static String prefix() {
        return "xciu";
    }

    public static int sumOf(double d, long j, boolean b) {
        return -260853004;
    }

    public static long checksum(String s, String s1, int i, double d) {
        return 896665770103262131L;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        sumOf(0.447207503238645d, -1689205025598333597L, true);
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_wawfqicv4);
    }
}
