/*
 * Calls a static method whose body is empty, so its four arguments are not recorded anywhere, then
 * sets a fixed layout when the activity is created.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfcbybq2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordPair("gbdpsik", 1053586895, "yul", 1762060656);
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_dfcbybq2);
    }

    public static void recordPair(String input, int input1, String input2, int input3) { }
}
