/*
 * A screen that calls getTag, which returns the same string each time, and discards it before
 * inflating its layout.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

    public static String getTag() {
        return "bvrh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_wkadxelmm2);
    }
}
