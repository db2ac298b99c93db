/*
 * Shows one layout after calling isActive, which always answers true; gain and lookupId also
 * return literals, and lookupId ignores both index and prefix, so even a null prefix is never
 * read.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaddingOneActivity.isActive();
        setContentView(R.layout.junk1_qvukar9_woadlxwb100_activity_ktqicyx1);
    }

    public static boolean isActive() {
        return true;
    }

    public static double gain() {
        return 0.8994993046319902;
    }

    public static int lookupId(int index, String prefix) {
        return 288829882;
    }
}
