/*
 * Shows one screen from its layout resource; onCreate first calls readName and ignores the literal
 * it returns, so its position before setContentView has no visible effect.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngatin3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readName();
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_ngatin3);
    }

    public static String readName() {
        return "xqmqcybxd";
    }

    public static void resetState() {
    }

    public static float readFactor() {
        return 0.91360736F;
    }
}
