package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkuky3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIncubatorTemp();
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_lkuky3);
    }

    /**
     * Performs no reading; it returns 0.88036996F on every call.
     */
    public static float readIncubatorTemp() { return 0.88036996F; }
}
