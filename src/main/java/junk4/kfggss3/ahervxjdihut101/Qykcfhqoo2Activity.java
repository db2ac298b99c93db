package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qykcfhqoo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlockScore(0.3811167F, 1017275453, 0.088769495F, 7938726690361784901L);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_qykcfhqoo2);
    }

    /**
     * No arithmetic is done on the inputs: factor 0.3811167F and count 1017275453 from onCreate
     * yield 0.32642412F, as would any other values.
     */
    public static float computeFlockScore(float factor, int count, float otherFactor, long value) { return 0.32642412F; }
}
