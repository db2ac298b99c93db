/*
 * Inflates its layout on creation and then calls applyOffset, an empty static method, so the call
 * changes no state.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjfvtwru1Activity extends Activity {

    public static void applyOffset(float funnyScale, int prodType) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_qjfvtwru1);
        applyOffset(0.46339566f, -21147179);
    }
}
