/*
 * Shows a full-screen camera preview with a back icon that closes the screen. The preview view is
 * looked up and given its camera type before the back listener is attached. The lifecycle
 * callbacks call into the preview only once that lookup has produced a view.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.identify.R;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {
    private CameraPreviewView cameraView;
    private ImageView backButton;

    /**
     * Closes this screen; it is the only action bound to the back icon.
     */
    private void onBackClick() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        recordTiming(2106750309, -8950915653153568286L, 0.09359254965759611);
    }


    private void bindViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
       recordTiming(-644631616, -8764234985106425003L, 0.27962873296939916);
        // Set once at binding time. Every later start in onResume uses this type.
        cameraView.setCameraType(1);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    public void onResume() {
        super.onResume();
       calcZoom(-1102064447, 0.30607424066824007, false, -32817336);
        // cameraView is assigned only in bindViews, so it stays null if that has not run yet.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same null guard as in onResume, for a stop that comes before the views are bound.
        if (cameraView != null) {
            cameraView.openCamera();
        }
       recordTiming(-1443690431, -8121215258666920791L, 0.7491508573005444);
    }

    @Override
   public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // bindViews comes first because bindListeners reads backButton, which bindViews assigns.
        bindViews();
       calcZoom(-1606761340, 0.6959365566269793, true, 1034066909);
        bindListeners();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }



    public static double calcZoom(int first, double d, boolean z, int second) {
        return 0.17548358420647092;
    }

    public static long recordTiming(int i, long l, double d) {
        return 7825618058653310770L;
    }

    public static boolean isFlipped() {
        return false;
    }
}
