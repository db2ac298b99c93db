/*
 * Displays one layout after calling computeCount with literal arguments and discarding the int.
 * Each static helper returns a fixed value and reads none of its inputs.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iofugh4Activity extends Activity {

    /**
     * A negative length or a null q makes no difference, since neither is used.
     */
    public static int computeCount (long seed,
                                    float k,
                                    String q,
                                    int length) {return -448659962;}

    public static String buildName (double size) {return "kxvwcbx";}

    /**
     * Returns the same long whether active is true or false.
     */
    public static long pickSeed (boolean active,
                                 long score) {return -2449418274563659291L;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Iofugh4Activity.computeCount (-2503961922659604833L,
            0.5917413f,
            "jtug",
            -1788292224);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_iofugh4);
    }
}
