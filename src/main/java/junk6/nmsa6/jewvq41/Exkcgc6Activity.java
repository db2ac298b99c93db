/*
 * Shows one screen: onCreate calls the empty warmCache before setting the layout. deriveSalt and
 * hashBucket return fixed values and ignore every argument, so any two inputs give the same
 * result.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exkcgc6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        warmCache();
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_exkcgc6);
    }

    public static long deriveSalt(float level) {
        return -8538925608480670986L;
    }

    public static int hashBucket(long salt, int attempts, boolean ratio, String suffix) {
        return -1398920635;
    }

    public static void warmCache() {
    }
}
