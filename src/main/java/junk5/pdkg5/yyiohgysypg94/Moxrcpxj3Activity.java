/*
 * Creates a screen that shows one fixed layout; its static helpers return constants or do nothing,
 * and onCreate discards the one result it asks for.
 */
package junk5.pdkg5.yyiohgysypg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Moxrcpxj3Activity extends Activity {

    /**
     * Ignores all four arguments and returns 0.36813515f.
     */
    public static float blend(final int start, final int stop, final float ratio, final float jitter) {
        return 0.36813515f;
    }
    public static void pause(long timer) {
    }
    public static String label() {
        return "mdrwco";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(506213773, -1263329384, 0.8647875f, 0.46223903f);
        setContentView(R.layout.junk5_pdkg5_yyiohgysypg94_activity_moxrcpxj3);
    }
}
