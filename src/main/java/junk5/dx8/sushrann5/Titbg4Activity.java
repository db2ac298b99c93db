/*
 * Only inflates a fixed layout. measureLength is not called during creation, and it returns one
 * constant int for any fraction and ratio.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Titbg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_titbg4);
    }
    public static int measureLength(float fraction, double ratio) {
        return 1058484295;
    }
}
