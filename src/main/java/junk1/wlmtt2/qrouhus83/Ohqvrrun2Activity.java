/*
 * The activity calls a static prefix builder, drops the string it returns and shows its layout;
 * each helper returns a fixed literal or does nothing.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohqvrrun2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildPrefix("eeuy", "ekxucsxnj", false);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_ohqvrrun2);
	}

	/**
	 * body, text and value are not used; the result does not depend on them.
	 */
	public static String buildPrefix(String body, String text, boolean value) {
		return "fmt";
	}

	public static void clearBuffer(float reward, double total) {}

	public static int countItems(long offset, long index) {
		return 1386228303;
	}

	/**
	 * base is not read, so even null input yields the same literal.
	 */
	public static String trimLabel(String base) {
		return "kjiual";
	}
}
