/*
 * Builds an Android screen that calls pickLimit before inflating the layout and drops the integer
 * it returns. pickLimit, joinParts, readOffset and countRetries each return one fixed value, so no
 * argument affects any result.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgeignmgr8Activity extends Activity {

    public static int pickLimit(double factor, boolean enabled, long report) {
        return 894784858;
    }

    public static String joinParts(String rating, String query, String notes) {
        return "cvspogea";
    }

    public static int readOffset() {
        return -114091249;
    }

    public static int countRetries() {
        return -1967108897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLimit(0.8518581286185645, true, 5338295865460998418L);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_pgeignmgr8);
    }
}
