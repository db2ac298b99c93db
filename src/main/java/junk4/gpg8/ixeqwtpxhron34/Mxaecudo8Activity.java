package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mxaecudo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCoopCapacity();
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_mxaecudo8);
    }

    /**
     * The capacity is the fixed negative value -1771118139, not something computed or read.
     */
    public static int getCoopCapacity() { return -1771118139; }
    public static double computeCoopDensity(float factor, int count) { return 0.997016408725168; }
}
