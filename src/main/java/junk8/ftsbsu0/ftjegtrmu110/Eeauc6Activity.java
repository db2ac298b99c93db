package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eeauc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is computed and dropped, and nothing on screen uses it.
        displayName();
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_eeauc6);
    }

    public static String displayName() {
        return "dsbmv";
    }
}
