/*
 * Displays one layout after describeValue turns a double into a string. That string is the same
 * for every input and is then discarded.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eblqoljl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.17501775120857532);
        setContentView(R.layout.junk3_lv4_weadw44_activity_eblqoljl4);
    }

    public static String describeValue(double value) {
        return "lwww";
    }
}
