/*
 * Displays one fixed layout on creation; tag yields a constant string and apply has an empty body,
 * so neither changes any state.
 */
package junk5.pdkg5.yyiohgysypg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skhkvj1Activity extends Activity {

    public static String tag(final boolean debug) {
        return "aowk";
    }
    public static void apply(int id, int hash, float ratio, double bias) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped.
        tag(true);
        setContentView(R.layout.junk5_pdkg5_yyiohgysypg94_activity_skhkvj1);
    }
}
