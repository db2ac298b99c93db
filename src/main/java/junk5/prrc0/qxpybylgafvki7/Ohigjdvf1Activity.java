/*
 * Shows one fixed layout after a weight call whose result is dropped.
 */
package junk5.prrc0.qxpybylgafvki7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohigjdvf1Activity extends Activity {

    /**
     * The jitter argument is ignored; the result is always 0.5808524f.
     */
    public static float weight(double jitter) {
        return 0.5808524f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weight(0.04431865747981334);
        setContentView(R.layout.junk5_prrc0_qxpybylgafvki7_activity_ohigjdvf1);
    }
}
