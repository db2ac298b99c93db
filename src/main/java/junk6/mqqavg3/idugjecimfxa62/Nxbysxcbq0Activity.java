/*
 * Shows one screen: onCreate calls lastEpoch, discards the constant long it returns, then sets the
 * layout. renderHeader returns the same string for any arguments.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxbysxcbq0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        lastEpoch();
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_nxbysxcbq0);
    }

    public static String renderHeader(boolean version, String curr) {
        return "qoysrm";
    }

    public static long lastEpoch() {
        return 365191177223733844L;
    }
}
