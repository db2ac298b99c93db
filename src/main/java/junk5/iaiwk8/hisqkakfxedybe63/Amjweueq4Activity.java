/*
 * Screen that shows its own layout when created. Its four static helpers each return one fixed
 * constant whatever arguments they get, so the baseId call in onCreate leaves no state behind and
 * the screen looks the same every time.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amjweueq4Activity extends Activity {

    public static long baseId() {
        return 5761653033568299204L;
    }

    public static long seedFrom(int i) {
        return 8679386910513059811L;
    }

    public static int rankOf(float f, String s) {
        return -1917022158;
    }

    public static int scoreFor(long j, int i, float f) {
        return -853528376;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        baseId();
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_amjweueq4);
    }
}
