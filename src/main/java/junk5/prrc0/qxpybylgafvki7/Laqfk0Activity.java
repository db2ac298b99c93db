/*
 * Shows a fixed layout, then calls span, which ignores end and start and returns the same negative
 * constant, so its discarded result changes nothing.
 */
package junk5.prrc0.qxpybylgafvki7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Laqfk0Activity extends Activity {

    public static long span(final long end, final long start) {
        return -3098901777793794980L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_prrc0_qxpybylgafvki7_activity_laqfk0);
        span(6494562162465047074L, 2718019749293462818L);
    }
}
