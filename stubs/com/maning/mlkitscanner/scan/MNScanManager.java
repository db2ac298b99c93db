// Stand-in for the MNMLKitScanner QR library (JitPack only, not served): opens the scan page and reports
// what it decoded. There is no camera stream here; a code is read from a picture picked from the album.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

public class MNScanManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    static MNScanConfig config;
    static MNScanCallback callback;
    static boolean lightOn;

    public static void startScan(Activity activity, MNScanConfig scanConfig, MNScanCallback scanCallback) {
        config = scanConfig;
        callback = scanCallback;
        lightOn = false;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }

    public static MNScanConfig getConfig() {
        return config;
    }

    /** Called by the scan page with its outcome; the callback is told once. */
    public static void deliver(int resultCode, Intent data) {
        MNScanCallback current = callback;
        callback = null;
        if (current != null) {
            current.onActivityResult(resultCode, data);
        }
    }

    public static void closeScanPage() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.cancel();
        }
    }

    public static void openAlbumPage() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.openAlbum();
        }
    }

    public static boolean isLightOn() {
        return lightOn;
    }

    public static void openScanLight() {
        lightOn = true;
    }

    public static void closeScanLight() {
        lightOn = false;
    }
}
