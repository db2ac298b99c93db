/*
 * Calls limit and ignores the negative int it returns, then inflates the layout. limit and size
 * take no input, and each returns one fixed value.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnksyhvju5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit();
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_hnksyhvju5);
    }

    public static int limit() {
        return -522314236;
    }

    public static int size() {
        return -1927153510;
    }
}
