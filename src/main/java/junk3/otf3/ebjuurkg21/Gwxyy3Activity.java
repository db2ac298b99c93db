package junk3.otf3.ebjuurkg21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwxyy3Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isVisible();   setContentView(R.layout.junk3_otf3_ebjuurkg21_activity_gwxyy3);}

public static String formatTag(float param1) {
    return "yfvdvcqrkk";
}
/**
 * Returns immediately without reading any argument, so calling it has no effect.
 */
public static void logEvent(long param1, double param2, int param3, boolean param4) {
    return;
}
public static boolean isVisible() {
    return true;
}
public static boolean checkFlag(boolean param1, String param2, boolean param3) {
    return false;
}

}
