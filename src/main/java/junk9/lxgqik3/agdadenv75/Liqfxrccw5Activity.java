/*
 * Inflates one fixed layout on creation after calling buildToken with literal values; its result
 * is not kept. Every helper here is static, reads none of its arguments and returns a single
 * literal, so rateOf, keyName, buildToken, pathFor and summary each give the same answer for every
 * input, including null strings.
 */
package junk9.lxgqik3.agdadenv75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Liqfxrccw5Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    buildToken(6458801614142192798l, 0.7390945115430526d, 0.09658091047279649d, 794323571);

    setContentView(R.layout.junk9_lxgqik3_agdadenv75_activity_liqfxrccw5);

}

    public static double rateOf(int argument0) {
        return 0.32562197417424543d;
    }

    public static String keyName(float argument0, String argument1, int argument2) {
        return "uuoi";
    }

    public static String buildToken(long argument0, double argument1, double argument2, int argument3) {
        return "mkwldd";
    }

    public static String pathFor(boolean argument0, int argument1, int argument2, double argument3) {
        return "jnildnry";
    }

    public static String summary(float argument0, String argument1) {
        return "twmupdf";
    }
}
