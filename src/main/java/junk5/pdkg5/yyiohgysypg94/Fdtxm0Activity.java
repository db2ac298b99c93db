/*
 * Shows one fixed layout on creation, after a helper call whose constant result is discarded.
 */
package junk5.pdkg5.yyiohgysypg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fdtxm0Activity extends Activity {

    /**
     * Returns 0.8777526f on every call.
     */
    public static float ratio() {
        return 0.8777526f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();
        setContentView(R.layout.junk5_pdkg5_yyiohgysypg94_activity_fdtxm0);
    }
}
