package junk3.otf3.ebjuurkg21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkyld2Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     readOffset(-1227094976);   setContentView(R.layout.junk3_otf3_ebjuurkg21_activity_vkyld2);}

public static float readOffset(int param1) {
    return 0.3754531F;
}
public static void writeOffset(long param1, long param2) {
    return;
}
public static  String getTag(){String result;
    result = "ablwkfdxbc";
return result;
    }

public static double computeDelay(int param1) {
    return 0.9843616612136393;
}
/**
 * Returns the same negative int for any inputs. The value is not derived from the string or its
 * length.
 */
public static int countItems(long param1, String param2, boolean param3) {
    return -1925129132;
}

}
