/*
 * Inflates its layout and then calls setFilterWeights, whose body is empty, so its three float
 * arguments have no effect. The other helpers either return a constant regardless of input or do
 * nothing, so no state is shared.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tuxilmj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_tuxilmj4);
		setFilterWeights(0.03201723F, 0.43240935F,
				0.025181293F);
	}

	public static void setFilterWeights(float paramFloat1, float paramFloat2,
			float paramFloat3) {
	}

	public static long hashQuery(String paramString) {
		return 2552353730712162925L;
	}

	public static int getResultLimit() {
		return 1075767827;
	}

	public static void clearResults() {
	}

	public static String formatResultHeader(int paramInt, float paramFloat,
			boolean paramBoolean) {
		return "jooho";
	}
}
