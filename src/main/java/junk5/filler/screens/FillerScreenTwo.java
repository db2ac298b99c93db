/*
 * Calls acceptsInput, does not store its result, and then shows one fixed layout. Each static
 * helper returns a hard-coded int, string or boolean regardless of its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenTwo extends Activity {
    public static int readCapacity() {
        return 1478018715;
    }

    /**
     * Returns the same string even when name is null, since no parameter is read.
     */
    public static String buildTag(float factor, int index, String name, boolean enable) {
        return "sxtnng";
    }

    public static String defaultName() {
        return "krlypnl";
    }

    public static boolean acceptsInput(float weight, boolean enabled, boolean ready, float level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsInput(0.4075091f, true, false, 0.0007454157f);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_vkqwnixj1);
    }
}
