/*
 * onCreate calls hashName with a literal string, drops the result, and sets its layout.
 * bucketIndex is a second helper that returns a constant.
 */
package junk3.gx5.asddvsuthomm58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uihwfs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("etiiuflmmm");
        setContentView(R.layout.junk3_gx5_asddvsuthomm58_activity_uihwfs3);
    }

    /**
     * Returns the same long for every text, so different strings give equal values.
     */
    public static long hashName(String text) {
        return 413980297510454214l;
    }

    public static int bucketIndex(double currGameSpeed, double height, int ts) {
        return -608892204;
    }
}
