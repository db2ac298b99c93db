/*
 * On creation calls indexOfPen, which returns the same negative int for any arguments including
 * null strings, then sets the layout; the returned index is not kept.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcudxrv1Activity extends Activity {

    public static int indexOfPen(boolean width, long tag, String count, String weight) {
        return -1495405688;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indexOfPen(false,4216813342113846668L,"vle","himcksmnt");
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_hcudxrv1);
    }
}
