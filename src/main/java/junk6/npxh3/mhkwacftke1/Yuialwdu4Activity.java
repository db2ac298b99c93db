/*
 * Calls adjustOffset and then sets its layout; adjustOffset returns a constant, so no offset is
 * applied anywhere. The two string helpers also return fixed text regardless of value, factor,
 * flag, text or size.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuialwdu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yuialwdu4Activity.adjustOffset(0.42552692f, "ajay");
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_yuialwdu4);
    }

    public static float adjustOffset(float offset, String name) {
        return 0.24799162f;
    }

    public static String tagFor(double value, float factor, boolean enabled) {
        return "brbqudvqg";
    }

    /**
     * Neither text nor size is read, so the caption does not contain the input text or change with
     * size.
     */
    public static String makeCaption(String text, float size) {
        return "xrcsxnhhdq";
    }
}
