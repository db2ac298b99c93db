/*
 * Calls a hen-counting helper with one fixed int on creation, then sets the activity's layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HenCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHens(-457443431);
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_mgirxab0);
    }

    /**
     * Returns the same int for every compressionCount, including negatives and Integer.MIN_VALUE.
     */
    public static int countHens(int compressionCount) { return 1610627090; }
}
