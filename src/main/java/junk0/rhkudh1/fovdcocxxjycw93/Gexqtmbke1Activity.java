/*
 * Calls countPerch, which ignores its double and returns a constant that is not kept, then sets
 * the layout; getPerchLoad also returns a constant.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gexqtmbke1Activity extends Activity {

    public static int countPerch(double value) {
        return 1246565649;
    }

    public static float getPerchLoad() {
        return .64749926F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countPerch(.4106188842617463);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_gexqtmbke1);
    }
}
