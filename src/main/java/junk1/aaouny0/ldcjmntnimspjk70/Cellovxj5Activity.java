/*
 * Displays one screen from its layout resource and offers static helpers that each return a fixed
 * value whatever their arguments; onCreate calls one of them after inflating the layout.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cellovxj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_cellovxj5);
        // The returned constant is dropped, so the layout is left as inflated.
        readDelay();
    }

    public static void applyScale(double value) {
    }

    public static double computeOffset(double value, float ratio, String label, float weight) {
        return 0.15076150574765979;
    }

    public static double readDelay() {
        return 0.9026805755166296;
    }

    public static double computeWeight(float width, int height) {
        return 0.8538250292044239;
    }

    public static boolean isReady(int score, boolean ready, int rank) {
        return false;
    }
}
