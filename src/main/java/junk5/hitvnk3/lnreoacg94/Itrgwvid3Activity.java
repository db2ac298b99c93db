/*
 * Sets a fixed layout on creation after calling rankItem. rankItem returns the same double for
 * every float and string passed, so items never rank differently.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itrgwvid3Activity extends Activity {

    public static double rankItem(float rsizeLimPresetCellHash, String runEnumReqMethodSub) {
        return 0.9617274274883422;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankItem(0.7259588F, "qkyxdkv");
        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_itrgwvid3);
    }
}
