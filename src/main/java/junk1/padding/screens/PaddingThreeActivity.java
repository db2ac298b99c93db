/*
 * Inflates one layout as its content; onCreate calls selectIndex(false) first, and selectIndex
 * returns the same negative int for true and false, while seedValue supplies a fixed long.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaddingThreeActivity.selectIndex(false);
        setContentView(R.layout.junk1_qvukar9_woadlxwb100_activity_iqvewpqse3);
    }

    public static long seedValue() {
        return -1683380705858537645L;
    }

    public static int selectIndex(boolean permute) {
        return -611578971;
    }
}
