/*
 * Screen that calls fetchLong, ignores the constant it returns, and then inflates its layout. The
 * other static helpers keep no state: the void ones have empty bodies and the value-returning ones
 * give back one literal whatever arguments they get.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Prjre6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLong();
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_prjre6);

    }

    public static void applyIntsText( int id,  int offset,  String text) {
    }

    /**
     * Any mix of inputs, for example NaN precision or a null alias, gives -496511036.
     */
    public static int intFromMixed( double precision,  long marker,  double fraction,  String alias) {
        return -496511036;
    }

    public static long fetchLong() {
        return 1756739498493133110L;
    }

    public static long longFromMixed( float value,  String label,  long bonus,  int code) {
        return 5940793521766107670L;
    }

    public static void applyMixed( float value,  String name,  String direction,  int modifier) {
    }

}
