/*
 * A screen that inflates its layout and then passes literal values to logEvent, whose body is
 * empty, so nothing is recorded anywhere.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventLogActivity extends Activity {

    public static void logEvent(String tag, double intensity, String marker) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_ulugs1);
        logEvent("gqydpqdl", 0.8917829256780584, "fbknsfy");
    }
}
