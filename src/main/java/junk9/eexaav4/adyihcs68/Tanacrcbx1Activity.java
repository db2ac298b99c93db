/*
 * Activity that inflates its layout and then calls loadScore, which returns a fixed double; the
 * result is discarded.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tanacrcbx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_tanacrcbx1);
        loadScore();
    }

    public static double loadScore() {
        return 0.7264561773686187;
    }
}
