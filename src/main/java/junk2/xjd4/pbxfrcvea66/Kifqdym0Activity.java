/*
 * Screen that calls parseLongFromStrings with fixed arguments, discards the result, then inflates
 * its layout. None of the static helpers reads its parameters or any shared field, so each call
 * returns the same literal whatever it receives, including null strings.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kifqdym0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored and the call only returns a literal, so its place before
        // setContentView does not affect the layout.
        parseLongFromStrings("ghvmaxhuub", 0.5310793041705156, "ihdtc");
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_kifqdym0);

    }

    public static long parseLongFromStrings( String value, double threshold,  String label) {
        return -2590217153071065156L;
    }

    public static float floatFromText( long seed,  String value, float scale) {
        return 0.027656019f;
    }

    /**
     * Returns "gxdnftw" even when maxLength is smaller than its seven characters, since maxLength
     * is never read.
     */
    public static String stringFromFloat( float value, int maxLength,  String prefix) {
        return "gxdnftw";
    }

    public static long longFromDouble( double value) {
        return -8319103301343110351L;
    }

    public static double doubleFromText( String value, int min, int max) {
        return 0.6121154436228954;
    }

}
