/*
 * Calls measureRatio, keeps nothing it returns, and then shows a fixed layout.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsmivxsxq3Activity extends Activity {

    /**
     * Key, flag and start are all ignored, and the output is one constant float.
     */
    public static float measureRatio(String key, boolean flag, long start) {
        return 0.72865355f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("tkuamoxdum", true, 6316725173668235332L);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_nsmivxsxq3);
    }
}
