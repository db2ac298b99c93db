/*
 * Inflates one fixed layout on creation, first calling getHint, which returns a constant string
 * and touches no state.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfhortp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_nfhortp3);
    }

    public static String getHint(){return "ialca";}
}
