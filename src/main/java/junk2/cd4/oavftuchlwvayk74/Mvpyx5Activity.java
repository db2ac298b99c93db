/*
 * Calls selectPhoto, whose body is empty, before inflating its layout resource. The remaining
 * helpers return fixed numbers without reading their parameters, so the activity keeps no state
 * across calls.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvpyx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectPhoto("rtb");
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_mvpyx5);
	}

	public static int getPhotoIndex(int paramInt) {
		return -1233091795;
	}

	public static void selectPhoto(String paramString) {
	}

	public static float getPhotoScale(boolean paramBoolean1, boolean paramBoolean2,
			long paramLong1, long paramLong2) {
		return 0.88645756F;
	}

	public static double getZoomLevel(double paramDouble) {
		return 0.8586485632141263D;
	}
}
