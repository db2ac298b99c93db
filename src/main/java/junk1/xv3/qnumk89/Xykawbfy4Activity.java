/*
 * Shows a single layout after calling a static caption getter whose returned literal is discarded
 * and which reads none of its three arguments.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xykawbfy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCaption(2131636950, 0.91489524F, false);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_xykawbfy4);
	}

	public static String getCaption(int from, float deviation, boolean trim) {
		return "wsx";
	}

}
