/*
 * Only inflates its layout on creation. sync has an empty body, and isNearZero returns false for
 * every float, including zero and NaN.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntwwn3Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setContentView(R.layout.junk9_gta4_vohek4_activity_ntwwn3);

}

    public static void sync(long argument0, long argument1) {}

    public static boolean isNearZero(float argument0) {
        return false;
    }
}
