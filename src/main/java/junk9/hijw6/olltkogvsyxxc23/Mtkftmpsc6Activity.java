/*
 * Shows a fixed screen, inflating its layout before calling greetingText, which returns a constant
 * string and touches no views.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtkftmpsc6Activity extends Activity {

    public static String greetingText() {
        return "jydrlrpfdy";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_mtkftmpsc6);
        greetingText();
    }
}
