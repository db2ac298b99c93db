// Stand-in for the MNMLKitScanner QR library (JitPack only, not served): the scan result callback.
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
