/*
 * Backs one Android screen. onCreate calls joinNames with two literal strings, ignoring its
 * result, then sets the layout. joinNames does not combine its inputs: it returns the same string
 * for any arguments, as makeTag does.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        joinNames("tptcujvs", "ttboltfp");
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_aryjpxalc1);
    }

    public static String joinNames(String text, String otherText) {
        return "euklv";
    }

    public static boolean isPrimed() {
        return true;
    }

    public static boolean isLinked() {
        return true;
    }

    public static String makeTag(boolean flag, boolean otherFlag, String text, int count) {
        return "odsp";
    }

}
