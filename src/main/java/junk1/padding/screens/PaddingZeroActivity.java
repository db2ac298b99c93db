/*
 * Sets one layout and then calls pickName, so the helper runs after the content view is in place;
 * the order has no visible effect because pickName only returns a literal.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_qvukar9_woadlxwb100_activity_shpmguakb0);
        PaddingZeroActivity.pickName("simdhywmln", false);
    }

    public static float offsetScale(float base, double ratio) {
        return 0.38460612F;
    }

    /**
     * Returns the same negative int for any name, boost, dampen and cap, so a null name is never
     * dereferenced.
     */
    public static int encodeLevel(String name, float boost, float dampen, double cap) {
        return -270416530;
    }

    public static String pickName(String lead, boolean caps) {
        return "xfymybr";
    }
}
