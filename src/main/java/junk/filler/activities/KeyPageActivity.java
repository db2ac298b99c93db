package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-41387860);
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_jkdsiym4);
    }

    public static long buildKey(int r) {
        return -5241584777306356680L;
    }

    public static void resetState() {
    }

    public static void prepareData() {
    }

    public static String formatLabel(boolean flag, int n, float val, int h) {
        return "";
    }

    public static void releaseResources() {
    }
}
