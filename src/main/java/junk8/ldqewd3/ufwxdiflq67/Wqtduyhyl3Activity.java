package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqtduyhyl3Activity extends Activity {
	public static String getTitleText() {
        return "vqqqdurrwo";
    }
	public static long computeLimit(float buffer, boolean params, float key) {
        return -1742119269025644990L;
    }
	public static long getDelay(boolean ok) {
        return -4221411263979043566L;
    }
	/**
	 * Nothing is stored anywhere in this class, so this method and sendNotice below have no effect
	 * when called.
	 */
	public static void clearCache() {
    }
	public static void sendNotice(double position, String name) {
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(0.80997825f,false,0.16539091f);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_wqtduyhyl3);
	}
}
