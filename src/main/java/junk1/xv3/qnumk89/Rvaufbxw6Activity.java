/*
 * On creation the activity calls a static deviation getter with a literal long, drops the double
 * it returns and shows its layout; each of the five static getters returns a constant.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvaufbxw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getDeviation(5030076746900064057L);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_rvaufbxw6);
	}

	public static double getDeviation(long value) {
		return 0.10314470021870892D;
	}

	/**
	 * No variance is computed from limit, num, delta or skipCheck.
	 */
	public static double getVariance(long limit, double num, float delta, boolean skipCheck) {
		return 0.6240279707147457D;
	}

	public static double getAverage(double value, String value1, float threshold) {
		return 0.35395614436580214D;
	}

	public static double getMedian(float delta, double offset, boolean last) {
		return 0.2898922608881723D;
	}

	/**
	 * The total parameter is neither added to nor returned; the result is a fixed int.
	 */
	public static int getTotal(double offset, float delta, int total) {
		return  727506653;
	}

}
