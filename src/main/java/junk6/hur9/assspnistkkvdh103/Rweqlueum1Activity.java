/*
 * Calls one static method that returns a constant double without reading its text or flags, keeps
 * no result, and then sets a fixed layout on creation.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rweqlueum1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        yardRatioFromArgs("dvyepfcp", true, true);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_rweqlueum1);
    }

    public static double yardRatioFromArgs(String input, boolean input1, boolean input2) {
        return 0.08978356363213791d;
    }
}
