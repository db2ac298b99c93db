/*
 * Shows a fixed layout; accepts returns true and isReady returns false whatever their arguments,
 * and the result of the one isReady call is discarded.
 */
package junk5.pdkg5.yyiohgysypg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjpfsdgpr2Activity extends Activity {

    public static boolean accepts(final boolean incoming, final String label) {
        return true;
    }
    public static boolean isReady(int count) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pdkg5_yyiohgysypg94_activity_wjpfsdgpr2);
        // Has no effect on the view already set.
        isReady(-1714735062);
    }
}
