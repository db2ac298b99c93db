/*
 * Calls getTrackOffset with a literal int and then inflates this activity's layout. Every static
 * helper returns one fixed string or long and reads none of its parameters, so passing different
 * values changes nothing, and there are no fields to carry data between them.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfjby1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTrackOffset(1191066117);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_wfjby1);
	}

	public static String getTrackTitle(long paramLong1, String paramString1,
			String paramString2, long paramLong2) {
		return "mubpv";
	}

	public static long getTrackLength() {
		return 7076661613568215208L;
	}

	public static String getTrackArtist() {
		return "vmflvfomij";
	}

	public static long getTrackOffset(int paramInt) {
		return -1985600514758921408L;
	}

	public static long getTrackBitrate(float paramFloat, boolean paramBoolean,
			double paramDouble, float paramFloat2) {
		return 4527989633849143612L;
	}
}
