/*
 * Calls waterRoost, whose body is empty, and then sets the layout, so creating the activity does
 * nothing beyond showing that layout.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmxutrxfu4Activity extends Activity {

    public static void waterRoost(long height) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        waterRoost(5873560566339447447L);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_bmxutrxfu4);
    }
}
