/*
 * Shows one screen from its layout resource; the static readAlias returns the same literal for any
 * id and is not called during creation.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srnwtnwcv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_srnwtnwcv4);
    }

    public static String readAlias(long id) {
        return "auypdp";
    }
}
