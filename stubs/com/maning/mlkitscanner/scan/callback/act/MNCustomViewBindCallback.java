// Stand-in for the MNMLKitScanner QR library (JitPack only, not served): binds the app's own scan-page overlay.
package com.maning.mlkitscanner.scan.callback.act;

import android.view.View;

public interface MNCustomViewBindCallback {
    void onBindView(View customView);
}
