/*
 * An Android screen that inflates its layout and then calls the static refresh hook. The two
 * string builders return fixed text whatever their arguments.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdmlmhw4Activity extends Activity {

    public static String buildMessage(boolean urgent, long stamp, String text, int count) {
        return "fmcn";
    }

    public static void refresh() {
    }

    public static String buildTitle(String text, float size) {
        return "ylrhtuixrd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_rdmlmhw4);
        // refresh runs after setContentView, but its body is empty, so the inflated screen is left
        // as it is.
        Rdmlmhw4Activity.refresh();
    }
}
