/*
 * Calls fenceHeight, which returns the same float whatever its four arguments, and then sets the
 * activity's layout; the float is not stored.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxexkcmgk6Activity extends Activity {

    public static float fenceHeight(boolean tag, int flag, int width, int count) {
        return .72670746F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fenceHeight(false,89928658,1630473688,690493511);
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_rxexkcmgk6);
    }
}
