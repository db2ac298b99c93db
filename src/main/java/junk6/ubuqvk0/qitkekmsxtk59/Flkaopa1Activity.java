package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flkaopa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resetCounter has an empty body, so calling it before setContentView changes no state.
        resetCounter();

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_flkaopa1);
    }


    public static void resetCounter() {
    }
}
