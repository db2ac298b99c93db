/*
 * Sets its layout on creation and then calls tallyYield; like priceFor and ratioFor, tallyYield
 * ignores its arguments and returns a fixed number, which onCreate does not store.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjqwf4Activity extends Activity {

    public static double priceFor(String label, float tag) {
        return .6481821602220159;
    }

    public static int tallyYield(int flag, long width, int height, int weight) {
        return 1340167766;
    }

    public static double ratioFor(int flag, float count, float value) {
        return .8956765296328182;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_fjqwf4);
        // The width parameter is a long, and this literal is beyond int range, so it needs the L
        // suffix to compile.
        tallyYield(-966790442,2170102405092031304L,-124059235,115841068);
    }
}
