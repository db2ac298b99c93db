/*
 * Inflates its layout in onCreate and does nothing else at startup. Its static helpers return
 * fixed strings and numbers that ignore their arguments, so they hold no state and may be called
 * in any order.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awhypu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_awhypu8);
	}

	public static String getInboxPreview(double paramDouble, boolean paramBoolean,
			String paramString, float paramFloat) {
		return "lhdkv";
	}

	public static int getUnreadCount() {
		return -1485208110;
	}

	public static double getSortKey(float paramFloat) {
		return 0.006917497469344447D;
	}

	public static String getSenderName() {
		return "glxqtcxib";
	}
}
