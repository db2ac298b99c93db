/*
 * Android screen that inflates its layout and then calls buildLabel, dropping the string it
 * returns.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pewnbehy3Activity extends Activity {
    /**
     * Returns the same short string; none of the four arguments is read or combined.
     */
    public static String buildLabel(double first, String name, double second, String label) {
        return "vge";
    }


    public static float getLimit(float value, String name, String label) {
        return 0.4445969F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_swhyt5_yidci88_activity_pewnbehy3);
        buildLabel(0.6813105135147524, "cpbfrro", 0.5521274871643913, "dvhemj");
    }

}
