/*
 * Inflates this activity's layout after calling getSeriesTitle with literal arguments. Every
 * helper returns a fixed string or float without reading its parameters, so calls can be made in
 * any order with the same results.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbtjpw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeriesTitle(0.9686989345069409D, 0.48584503F, true, false);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_gbtjpw5);
	}

	public static String getSeriesTitle(double paramDouble,
			float paramFloat, boolean paramBoolean1, boolean paramBoolean2) {
		return "bqbhjoualo";
	}

	public static float getLineWidth() {
		return 0.65838236F;
	}

	public static String getSeriesUnit(boolean paramBoolean) {
		return "frs";
	}
}
