/*
 * Sets the layout after calling getSiloLevel, whose fixed double is not stored. sealSilo and
 * emptySilo have empty bodies, and siloPressure and siloTimestamp return constants, so none of the
 * helpers depends on its arguments or on earlier calls.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxqeovfiy5Activity extends Activity {

    public static void sealSilo() {

    }

    public static float siloPressure(float count, double tag) {
        return .7585269F;
    }

    public static double getSiloLevel(long weight) {
        return .9440863876073063;
    }

    public static long siloTimestamp(int count, double a) {
        return -327616039591852200L;
    }

    public static void emptySilo() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSiloLevel(7721465475179564071L);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_wxqeovfiy5);
    }
}
