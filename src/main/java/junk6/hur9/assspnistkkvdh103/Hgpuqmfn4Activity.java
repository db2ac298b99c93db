/*
 * Calls a static check that returns true for any inputs, then sets a fixed layout on creation; the
 * second static method has an empty body.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgpuqmfn4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isMatchingPair(203350868566198103L, "mrhr", "gifjbspki");
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_hgpuqmfn4);
    }

    public static boolean isMatchingPair(long input, String input1, String input2) {
        return true;
    }

    public static void clearFox() { }
}
