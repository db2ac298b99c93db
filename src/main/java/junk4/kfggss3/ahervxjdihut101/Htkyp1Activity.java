package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htkyp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordVaccineDose("bvaklgqfl", 0.9514682F, "cirl");
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_htkyp1);
    }

    public static String vaccineNameFor(int count) { return "yixekwb"; }
    /**
     * Returns false on every call and records nothing.
     */
    public static boolean recordVaccineDose(String text, float factor, String otherText) { return false; }
    public static boolean isVaccineDue(boolean enabled, int count, boolean otherEnabled) { return false; }
    public static boolean hasVaccineHistory() { return false; }
    /**
     * Reports true for every value.
     */
    public static boolean isBoosterNeeded(long value) { return true; }
}
