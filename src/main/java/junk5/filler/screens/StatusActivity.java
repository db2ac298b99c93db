/*
 * Calls a status formatter with fixed arguments before setting its layout on creation; the
 * formatter returns one literal and showStatus does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(-1400551040, "yqajl", 0.52387450703762, 0.66520566f);
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_qhfag0);
    }

    /**
     * None of the four arguments reach the result, so a null date is accepted.
     */
    public static String formatStatus(int recipeId, String date, double tip, float adjustment) { return "bfkd"; }

    /**
     * Empty body: no text or view is updated.
     */
    public static void showStatus(String seconds, boolean label, String timerLabel, float blessing) { }
}
