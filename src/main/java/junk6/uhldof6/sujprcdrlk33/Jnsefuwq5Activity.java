package junk6.uhldof6.sujprcdrlk33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jnsefuwq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is dropped; buildTag gives the same result for any prefix and longs.
        buildTag("qwsc", -8974650287879554222L, 422773377134433350L, -8929768577476116893L);

        setContentView(R.layout.junk6_uhldof6_sujprcdrlk33_activity_jnsefuwq5);
    }


    public static boolean checkPasture(boolean debug, float yield) {
        return false;
    }

    public static double scaleYield(float base) {
        return 0.43749026235739474;
    }

    public static String buildTag(String prefix, long variance, long seed, long noise) {
        return "rdv";
    }

    public static long sumWeight(String name, float weight) {
        return -1011222829685713067L;
    }

    public static String labelStatus(boolean status) {
        return "jotplyrh";
    }
}
