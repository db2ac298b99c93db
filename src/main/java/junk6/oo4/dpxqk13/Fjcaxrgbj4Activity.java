/*
 * Sets a single layout after calling buildBanner, which ignores its scale and text and returns
 * fixed text, so no banner is built or shown.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjcaxrgbj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fjcaxrgbj4Activity.buildBanner(0.92292553f, "fvlaw");
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_fjcaxrgbj4);
    }

    public static String buildBanner(float scale, String text) {
        return "yxlraj";
    }
}
