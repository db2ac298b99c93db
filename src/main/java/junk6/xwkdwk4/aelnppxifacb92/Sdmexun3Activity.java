/*
 * Calls describeRate, which returns a fixed string whatever area is passed, discards the result,
 * and then inflates the screen's layout.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdmexun3Activity extends Activity {

    public static String describeRate(float area) {
        return "njmekvfu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRate(0.5974744f);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_sdmexun3);
    }
}
