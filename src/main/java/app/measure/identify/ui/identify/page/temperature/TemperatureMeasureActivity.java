/*
 * Camera screen for a temperature measurement. A scan image moves up and down over a live preview,
 * and a tap on the measure text starts a one-second loading step. After that step the screen opens
 * the result page, showing a reward ad first when the SDK reports ads as open. One ConstraintSet,
 * cloned from the parent layout, is shared by the watch-ad tip and the scan animation, so every
 * applyTo writes both. onInitView binds views before anything else, because init and the animation
 * both need constraintSet. The screen can also load an interstitial ad when the launching intent
 * asks for it.
 */
package app.measure.identify.ui.identify.page.temperature;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ads.model.AdRequest;

import app.adloader.SdkManager;
import app.identify2.ScanManager;

import app.measure.identify.AppResources;
import app.dialog.location.LocationPermissionDialog;
import app.ui.loading.BodyScanLoadingDialog;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;
import app.scanner.common.widget.text.WatchAdTipView;

import adlistener.AdListeners;

import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {

    private static final String pageName = "TemperatureMeasure";      //页面标识

    private CameraPreviewView cameraView;                       //实时图片
    private ConstraintLayout parentLayout;                      //parent
    private ImageView closeView;                                //退出图标View
    private BodyScanLoadingDialog loadingDialog;                //测量加载弹窗
    private TextView temperatureText;                           //测量问题text
    private ImageView scanView;                                 //scanViews
    private ValueAnimator scanAnimator;                         //动画
    /**
     * Snapshot of the parent layout's constraints. Edits only take effect after
     * applyTo(parentLayout), which rewrites every child from this snapshot, including visibility.
     */
    private ConstraintSet constraintSet;                        //用于更改布局信息
    private WatchAdTipView watchAdTip;                          //看广告获取测量结果提示框
    private LocationPermissionDialog locationTipDialog;         //定位权限提示框
    /**
     * Kept as one instance so onDestroy can remove exactly the Runnable that was posted. A fresh
     * method reference would not match in removeCallbacks.
     */
    private final Runnable loadingTimeoutTask = this::onLoadingTimeout;


    @Override
    public void onInitView(@Nullable @NonNull2 Bundle saveInstanceState) {
        // Must run first, since init uses constraintSet and watchAdTip set here.
        bindViews();
        setClickListeners();
        init();

        //是否自动加载插屏广告, 跳转该页面的页面传递
        if(getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)){
            showInteractionAd();
        }
    }


    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }


    @Override
    public int getStatusBarColor() {
        //黑色
        return 0xFF000000;
    }


    @Override
    public void onResume() {
        super.onResume();

        //开启camera
        if(null != cameraView) {
            cameraView.stopPreview();
        }

        //开启动画
        startScanAnimation();
    }


    @Override
    public void onPause() {
        super.onPause();

        //关闭动画
        pauseScanAnimation();
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();

        //关闭camera
        if(null != cameraView) {
            cameraView.openCamera();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so onMeasureFinished cannot dismiss dialogs or start the result
        // page after this screen is destroyed.
        if (null != handler) {
            handler.removeCallbacks(loadingTimeoutTask);
        }
        if (null != scanAnimator) {
            // Cancelled and nulled so a later startScanAnimation builds a fresh animator instead
            // of reusing a dead one.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }


    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        closeView = findViewById(AppResources.id.iv_close);
        temperatureText = findViewById(AppResources.id.tv_temprature_measure);
        scanView = findViewById(AppResources.id.iv_scan_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);

        constraintSet = new ConstraintSet();     //布局信息set
        // Cloned once. Later changes build on this state, not on any change made to views
        // directly.
        constraintSet.clone(parentLayout);
    }


    private void setClickListeners() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        //测量
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClick);
    }


    private void init() {

        //看广告领取测量结果提示框
        refreshWatchAdTip();
    }


    private void refreshWatchAdTip() {
        //是否开启了激励广告
        if (null != SdkManager.getSdkInfo() && SdkManager.getSdkInfo().isAdOpen()) {
            //显示"看广告领取测量结果" ui
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }


    private void onMeasureClick() {

        //功能统计：体温测量点击
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper").send();


        //展示加载弹框
        showLoadingDialog();
    }


    private void onCloseClick() {

        //功能统计：关闭点击
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose").send();
        finish();
    }


    private void showLoadingDialog() {
        //展示等待弹框
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_detecting_temperature));
        }
        // Skips showing when the fragment manager is already destroyed, where a show would fail,
        // or when the dialog is already on screen.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        //延时1000ms
        if(handler == null){
            handler = new Handler();
        }

        // About 1000 ms after the tap, onLoadingTimeout runs and ends the measurement.
        handler.postDelayed(loadingTimeoutTask, 1000);
    }


    private void onLoadingTimeout() {
        onMeasureFinished();
    }


    private void onMeasureFinished() {

        //关闭加载弹框
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        //展示广告 or 打开结果页
        if (null != SdkManager.getSdkInfo() && SdkManager.getSdkInfo().isAdOpen()) {
            showRewardAd();
        } else {
            openResultActivity();
        }
    }


    private void showRewardAd() {
        // The callback opens the result page whatever isSuccess is, so a failed or skipped ad
        // still leads to the result.
        ScanManager.getInstance().showRewardAd(11, this,  new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean isSuccess, String failedMessage) {

                //打开结果页
                openResultActivity();
            }
        });
    }


    private void openResultActivity(){
        Intent intent = new Intent(TemperatureMeasureActivity.this, TemperatureResultActivity.class);
        // Finishing right after the start keeps this screen out of the back stack, so Back from
        // the result page does not return here.
        startActivity(intent);
        finish();
    }


    private void startScanAnimation(){

        //属性动画
        if (null == scanAnimator) {
            //向下的比例在0.3f - 0.6f之间
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    //手动调整以控制view不超出parent的范围
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }


    private void pauseScanAnimation(){
        // Pausing rather than cancelling keeps the animator object for the next onResume.
        if (null != scanAnimator && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }


    private void showInteractionAd(){
        //是否开启了插屏广告
        boolean interAdIsOpen = null != SdkManager.getSdkInfo() && SdkManager.getSdkInfo().isAdOpen();
        if (interAdIsOpen) {
            //加载插屏广告
            if (null != SdkManager.getRewardModule()) {
                // The load result is ignored by the empty callback. Only the load is triggered
                // here, with no follow-up action.
                AdRequest request = new AdRequest(TemperatureMeasureActivity.this);
                request.setUrl("clickTab_interaction");
                SdkManager.getRewardModule().loadInteractionAd(request, new AdListeners.AdError() {
                    @Override
                    public void onComplete(boolean isSuccess) {}
                });
            }
        }
    }


    private void showLocationTip(){

        //渲染弹窗
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setResultListener(new LocationPermissionDialog.LocationResultListener() {
                @Override
                public void onResult(boolean isSuccess) {}
            });
        }
        // Same guard as the loading dialog: no show on a destroyed fragment manager or when
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }
}
