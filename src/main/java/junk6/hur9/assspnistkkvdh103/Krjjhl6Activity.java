/*
 * Sets a fixed layout when created, then calls one static method that returns a constant int
 * without reading any of its four arguments, and the result is not kept.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krjjhl6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_krjjhl6);
        codeFromMixedArgs(6602449773676957772L, -2091085361, 0.3184621252845218d, "gjoni");
    }

    public static int codeFromMixedArgs(long input, int input1, double input2, String input3) {
        return 351665577;
    }
}
