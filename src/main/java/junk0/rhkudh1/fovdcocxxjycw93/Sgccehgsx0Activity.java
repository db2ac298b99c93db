/*
 * Calls labelHenhouse, which returns the same short string for any arguments and is not kept, and
 * then shows the activity's layout.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgccehgsx0Activity extends Activity {

    public static String labelHenhouse(int width, String height, long flag, boolean count) {
        return "yxj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelHenhouse(-198451096,"bwbcjl",5333118062538303852L,true);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_sgccehgsx0);
    }
}
