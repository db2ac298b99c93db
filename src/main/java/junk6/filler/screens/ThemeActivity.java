/*
 * Previews a theme with fixed values on creation and then sets the layout; both theme methods have
 * empty bodies, so the preview changes no views.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewTheme(0.41000372f, 0.33185457987893363, 0.2234738859312202);
        setContentView(R.layout.junk6_edhkli0_wajskchstmymo14_activity_qfyjvbk4);
    }

    /**
     * No state is written, so a null goldTotal has no effect.
     */
    public static void applyTheme(double limit, String goldTotal, double index) { }
    public static void previewTheme(float score, double acceptable, double size) { }
}
