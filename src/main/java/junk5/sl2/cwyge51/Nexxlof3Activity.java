/*
 * Shows one fixed layout after calling format, whose constant result is discarded; code and format
 * ignore their arguments and return fixed values.
 */
package junk5.sl2.cwyge51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nexxlof3Activity extends Activity {

    public static int code(int level) {
        return 895788075;
    }
    public static String format(int index, final String key, final boolean flag) {
        return "iml";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing these arguments changes nothing.
        format(1469002048, "dxdg", false);
        setContentView(R.layout.junk5_sl2_cwyge51_activity_nexxlof3);
    }
}
