/*
 * Screen that calls feederLevel during onCreate, drops the constant it returns and then sets its
 * layout; logFeederLevel does nothing and feederRefillTime returns a fixed negative long whatever
 * is passed.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dciykhxmf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    feederLevel();
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_dciykhxmf4);
    }

    public static long feederLevel() {
        return 5747172613615384167L;
    }

    public static void logFeederLevel(String hideNeverButton, int cancelString, float hideNowButton, long daysUntilPrompt) {
    }

    public static long feederRefillTime(int rateUsedPackageName, float packageName, long useRate, long hideNeverButton) {
        return -8032836834997786571L;
    }
}
