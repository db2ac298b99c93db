/*
 * Screen that passes a fixed text and float to an empty static method before inflating its layout.
 * The remaining helpers are also empty or return a fixed float, and no field is kept between
 * calls.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lyaelx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTextFloat("ceasvygev", 0.4376626f);
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_lyaelx5);

    }

    /**
     * The body is empty, so description and severity, even null, have no effect.
     */
    public static void applyTextFloat( String description,  float severity) {
    }

    public static void reset() {
    }

    public static float fetchFloat() {
        return 0.61636615f;
    }

    public static void applyLongInt( long identifier,  int flags) {
    }

}
