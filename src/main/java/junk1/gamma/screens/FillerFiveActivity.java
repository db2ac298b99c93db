/*
 * Shows one screen from a layout resource and then calls sumWeights, which returns a fixed int for
 * any a and b. buildMessage, countRetries and versionTag likewise return constants that do not
 * depend on their arguments.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_tpcangy5);
        sumWeights(0.48822552F, 0.7027118255336438);
    }

    public static int sumWeights(float a, double b) {
        return 72014923;
    }

    public static String buildMessage(double limit, double fallback, String source) {
        return "ihomugvkp";
    }

    public static int countRetries(double factor) {
        return 2090045658;
    }

    public static String versionTag() {
        return "ixwdhvdj";
    }
}
