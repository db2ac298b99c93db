/*
 * Shows a layout on creation after calling prepare, whose body is empty. getLabel and getColor
 * return fixed values whatever threshold, delimiter, width or flag they receive.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wiaqig5Activity extends Activity {
    public static String getLabel(float threshold, String delimiter, double width) {
        return "basulwo";
    }

    public static int getColor(boolean flag) {
        return 521267892;
    }

    public static void prepare() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_wiaqig5);
    }
}
