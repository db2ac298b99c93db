/*
 * Runs prepareData, an empty method, then inflates a fixed layout. mapCode returns one constant
 * int for any number and long.
 */
package junk5.btcdrw7.yuyxfxookgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sbponj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk5_btcdrw7_yuyxfxookgv71_activity_sbponj1);
    }
    public static int mapCode(int number, long largeNumber) {
        return -741183878;
    }
    public static void prepareData() {
    }
}
