/*
 * Runs a camera-backed scan screen for one body part passed in the "bodyPart" extra. onInitView
 * reads the extra, binds views, wires clicks and then runs init, which offsets the top bar below
 * the status bar, shows the watch-ad tip only when the ad SDK is enabled, and decides which
 * first-run dialogs appear. While resumed, a looping animator slides the scan line by changing its
 * vertical bias in the shared ConstraintSet. Tapping start shows a loading dialog, waits three
 * seconds, optionally plays a reward ad, then opens BodyScanResultActivity with the same body
 * part. Taps and dialogs send "scanbone_function" statistics events tagged with the part's
 * position name.
 */
package app.scanner.identify.ui.identify.screen.bodyscan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.scanner.identify.AppResources;
import app.identify.dialog.tips.HandHelpTipDialog;
import app.identify.dialog.tips.XRayDialog;
import app.ui.loading.BodyScanLoadingDialog;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;
import app.scanner.common.widget.text.WatchAdTipView;

import adcallback.AdListeners;

import app.identify2.ScanManager;

import annotation.NonNull2;

import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanActivity extends BaseActivity {
    private ConstraintLayout parentLayout;
    private RelativeLayout rlTop;
    private ImageView backIcon;
    private CameraPreviewView cameraView;

    private TextView tipTv;
    private ImageView tipIcon;
    private LinearLayout helpLayout;

    private ImageView scanView;
    private TextView startScanTv;

    private LinearLayout flashLayout;
    private TextView flashStatusTv;
    private ImageView flashIcon;
    private WatchAdTipView watchAdTip;

    private String bodyPart;
    /**
     * Cloned once from parentLayout in init and reused afterwards, so every later applyTo also
     * reapplies the status-bar margin and the watch-ad visibility set there.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;

    private BodyScanLoadingDialog loadingFragment;
    private HandHelpTipDialog handHelpDialog;
    private XRayDialog tipDialog;
    /**
     * Tracks the state toggled by the flash button; onStop forces it back to false.
     */
    private boolean flashOn = false;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // May stay null when the extra is absent; ScanManager lookups, MMKV keys and the
            // result extra all use it as is, and showHandHelpIfFirst skips empty values.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        setClickListeners();
        init();
    }

    private void init() {
        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so the margin change leaves every other
        // constraint intact.
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(rlTop.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        if (SdkManager.getSdkInfo().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // "isFirstShow" is one persistent flag for the whole screen, independent of body part; it
        // is cleared before the dialog shows, so the tip dialog opens by itself only on the first
        // visit.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showTipDialog();
        }

        // On the first visit the hand help is deferred to the tip dialog's close listener instead,
        // so the two dialogs never open together; later visits check the per-part flag directly.
        if (!isFirstShow) {
            showHandHelpIfFirst();
        }
    }

    private void bindViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        rlTop = findViewById(AppResources.id.rl_top);
        backIcon = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        scanView = findViewById(AppResources.id.iv_scan_view);

        tipIcon = findViewById(AppResources.id.iv_tip);
        tipTv = findViewById(AppResources.id.tv_tip);
        helpLayout = findViewById(AppResources.id.ll_help);
        startScanTv = findViewById(AppResources.id.tv_start_scan);

        flashLayout = findViewById(AppResources.id.ll_flash);
        flashStatusTv = findViewById(AppResources.id.tv_flash_status);
        flashIcon = findViewById(AppResources.id.iv_flash_icon);

        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        // The tip icon and its text share one cached Runnable from getTipClickListener.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());
        QfqFunctionUtil.setClickEvent(tipTv, getTipClickListener());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanTv, this::onStartScanClick);
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private Runnable tipClickListener;

    /**
     * Built lazily on the first call and kept in tipClickListener, so repeated calls return the
     * same instance.
     */
    private Runnable getTipClickListener() {
        if (tipClickListener == null) {
            tipClickListener = new Runnable() {
                @Override
                public void run() {
                    String positionName = ScanManager.getInstance().getPositionName(BodyScanActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(positionName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", positionName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showTipDialog();
                }
            };
        }
        return tipClickListener;
    }

    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashOn(flashOn);
    }

    /**
     * 开启或关闭闪光灯
     */
    private void setFlashOn(boolean isOpen) {
        if (isOpen) {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon);
            flashStatusTv.setText(getResources().getString(AppResources.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon);
            flashStatusTv.setText(getResources().getString(AppResources.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(isOpen ? 1 : 0);
        }
    }

    /**
     * The animator is reused across resumes; its value from 0.3 to 0.6 becomes the scan view's
     * vertical bias, for example 0.45 at the 1200 ms midpoint of each 2400 ms pass, then it jumps
     * back to 0.3 because of RESTART.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Each frame writes the bias into the shared constraintSet and reapplies the whole set to
        // parentLayout.
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * Only a running animator is paused; the animator object is kept for the next onResume.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onBackClick() {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void onHelpClick() {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelp();
    }

    /**
     * Reuses one HandHelpTipDialog; it is shown, and the guide-popup event reported, only when the
     * fragment manager is alive and the dialog is not already added, so repeated taps do not add
     * it twice.
     */
    private void showHandHelp() {
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            reportGuidePopup(bodyPart);
            handHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * The flow is loading dialog, a fixed 3000 ms delay on the main looper, then either the result
     * page directly when ad info is missing or disabled, or a reward ad first.
     */
    private void onStartScanClick() {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        if (loadingFragment == null) {
            // Created once with the loading text and reused on later scans.
            loadingFragment = new BodyScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isEnabled()) {
                    openResultPage();
                } else {
                    loadRewardAd();
                }
            }
        }, 3000);
    }

    /**
     * Dismisses the loading dialog before launching the result screen and forwards the same
     * "bodyPart" extra; this activity is not finished, so it stays beneath the result screen.
     */
    private void openResultPage() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
        Intent intent = new Intent(BodyScanActivity.this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * Requests a reward ad through ScanManager with 8 as its first argument; the callback opens
     * the result page whatever response and msg report, so a failed ad still leads to the result.
     */
    private void loadRewardAd() {
        ScanManager.getInstance().showRewardAd(8, this, new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean response, String msg) {
                openResultPage();
            }
        });
    }


    /**
     * The close listener is set again on every call and chains into showHandHelpIfFirst, so
     * closing the tip dialog can open this part's hand help once.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new XRayDialog();
        }
        tipDialog.setCloseListener(new XRayDialog.CloseListener() {
            @Override
            public void close() {
                showHandHelpIfFirst();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    /**
     * Uses the body part string itself as the MMKV key, defaulting to true, and writes false
     * before showing, so each part's hand help opens by itself at most once; an empty or null part
     * shows nothing.
     */
    private void showHandHelpIfFirst() {
        if (!StringUtils.isEmpty(bodyPart)) {
            boolean isFirstShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstShow) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelp();
            }
        }
    }

    /**
     * Called from showHandHelp just before the dialog is displayed, so the event counts actual
     * showings.
     */
    private void reportGuidePopup(String bodyPart) {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the same animator is started again after each onStop pause.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turning the flash and its controls off whenever the screen leaves view means a return
        // always starts with the flash off.
        flashOn = false;
        setFlashOn(flashOn);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理View相关的动画
        if (scanAnimator != null) {
            // Cancelling stops further frames from touching parentLayout after destruction, and
            // the field is nulled so a later startScanAnimation would build a fresh animator.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }
}
