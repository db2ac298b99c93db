package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdlvgfgh6Activity extends Activity {
	public static double computeMix(String count, String index, double window) {
        return 0.49666772521986957d;
    }
	public static float computeOffset(long t, int path, double score, long timestamp) {
        return 0.8377212f;
    }
	public static String getCaption() {
        return "lcexfdy";
    }
	public static float getWeight(int first) {
        return 0.14466542f;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is dropped, and none of the four arguments influences it, so this line
		// leaves the view unchanged.
		computeOffset(-8387419601620870197L,678257156,0.6080130580001498d,1462494631827061139L);
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_mdlvgfgh6);
	}
}
