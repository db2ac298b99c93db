/*
 * Calls tag and discards its string, then sets the layout. tag, enabled, factor and limit each
 * return one fixed value, and no parameter is read, so null names are accepted.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgyvjapj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag();
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_kgyvjapj3);
    }

    public static String tag() {
        return "jxslvjl";
    }

    /**
     * Returns false whatever factor, name or flag is passed.
     */
    public static boolean enabled(double factor, String name, boolean flag) {
        return false;
    }

    public static double factor(String name, int index, long seed) {
        return 0.22522088592609457;
    }

    public static int limit(float weight, boolean flag, long seed, String name) {
        return 927786136;
    }
}
