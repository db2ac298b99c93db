/*
 * Shows one layout-backed screen; before inflating it, onCreate calls a static helper that returns
 * a constant and whose result is dropped.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fnnoyamx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel("fbojogib");
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_fnnoyamx2);
    }

    public static double loadLabel(String label) {
        return 0.10516623295607375;
    }
}
