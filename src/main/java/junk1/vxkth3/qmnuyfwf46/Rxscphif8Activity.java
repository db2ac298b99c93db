/*
 * Inflates its layout with no other setup; both static helpers return constants that do not depend
 * on their inputs.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxscphif8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_rxscphif8);
	}

	public static int getTopicId() {
		return 1836539321;
	}

	public static float getRelevance(long paramLong) {
		return 0.12229627F;
	}
}
