/*
 * Inflates its layout after calling isOverlayVisible, which returns true for every combination of
 * arguments. The other static helpers likewise return a single literal each, so nothing here
 * branches on input, stores fields or affects what the layout shows.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvhoj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverlayVisible(799119057, 0.8748211152408438D, true, 0.4608829995440199D);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_nvhoj7);
	}

	public static double getOverlayOpacity(boolean paramBoolean, int paramInt) {
		return 0.9175263979235215D;
	}

	public static boolean isOverlayVisible(int paramInt, double paramDouble1,
			boolean paramBoolean, double paramDouble2) {
		return true;
	}

	public static float getMarkerSize(String paramString, boolean paramBoolean1,
			boolean paramBoolean2, boolean paramBoolean3) {
		return 0.99003667F;
	}

	public static int getMapZoom() {
		return -1687122872;
	}
}
