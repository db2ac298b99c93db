/*
 * Displays one screen from its layout resource. onCreate calls none of the four static helpers,
 * each of which returns a constant and ignores its arguments.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svgisdiy7Activity extends Activity {

    public static long longFromLong(long value) {
        return 4855510386078966002L;
    }

    public static float floatValue() {
        return 0.19305468f;
    }

    public static int intFromIntAndLong(int first, long second) {
        return -1838422230;
    }

    /**
     * Never touches text, so a null argument still returns the constant.
     */
    public static int intFromText(String text) {
        return -1454070531;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_svgisdiy7);
    }
}
