package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gacqbpaae6Activity extends Activity {
	/**
	 * Neither item nor limit is read; every call yields the same positive int.
	 */
	public static int parseFlag(String item, boolean limit) {
        return 1202378463;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseFlag("scjar",true);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_gacqbpaae6);
	}
}
