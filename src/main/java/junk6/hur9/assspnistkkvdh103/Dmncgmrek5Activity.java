/*
 * Sets a fixed layout on creation and then calls a static check that always returns false; the
 * other static method returns one constant whatever its inputs are.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmncgmrek5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_dmncgmrek5);
        isEmptyFlock();
    }

    public static long lengthFromArgs(long input, int input1, String input2) {
        return 5134201644205312515L;
    }

    public static boolean isEmptyFlock() {
        return false;
    }
}
