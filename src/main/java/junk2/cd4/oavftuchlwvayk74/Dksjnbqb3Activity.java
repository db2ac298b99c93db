/*
 * Calls getTaxRate with a literal string and long before setting this activity's layout. That
 * method and the other helpers each return one constant regardless of input, so no value computed
 * here reaches the screen, which comes entirely from the layout resource.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dksjnbqb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTaxRate("kifja", -624265813606834876L);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_dksjnbqb3);
	}

	public static String getCartNote(float paramFloat, String paramString,
			long paramLong) {
		return "tsm";
	}

	public static String getCouponCode(float paramFloat, int paramInt) {
		return "esubobo";
	}

	public static float getTaxRate(String paramString, long paramLong) {
		return 0.25867712F;
	}

	public static long getOrderNumber(int paramInt) {
		return 2679012632520590335L;
	}

	public static float getDiscount(long paramLong) {
		return 0.7192785F;
	}
}
