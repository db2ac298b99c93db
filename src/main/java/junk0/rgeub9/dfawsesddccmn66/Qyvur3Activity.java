/*
 * Shows one layout when created, after calling countStalls and dropping its result. paintWall and
 * sweepFloor have empty bodies, and the three value helpers return constants regardless of input,
 * so no call here keeps state between uses.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyvur3Activity extends Activity {

    public static int countStalls(long weight, String a) {
        return -263531100;
    }

    public static void paintWall(float b, int count) {

    }

    public static void sweepFloor(float flag) {

    }

    public static double getBarnHeat(double height) {
        return .6327435867433275;
    }

    public static double getBarnAge() {
        return .4664293164565855;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countStalls(-4129946565195128557L,"vhb");
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_qyvur3);
    }
}
