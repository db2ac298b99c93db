/*
 * Runs a live camera preview with a scan line that sweeps over it, turns a captured frame into a
 * colormapped image, and offers to save that image to the photo album. onInitView calls initViews,
 * then setupClickListeners, then init, and each step relies on fields filled by the one before it.
 * A captured frame is decoded and filtered on an IO thread by processImage, and the result is
 * stored in the bitmap field on the main thread. The save dialog reads that same field when the
 * user confirms, and pendingSaveDialog carries a dialog request that arrives after state is saved
 * over to the next onResume.
 */
package app.pub.identify.ui.identify.activity.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import adlistener.AdListeners;
import ads.model.AdRequest;
import annotation.NonNull2;
import app.ui.base.BaseActivity;
import app.filter.ColormapProcessor;
import camera.ImageFilters;
import camera.MessageEvent;
import app.adloader.SdkManager;
import app.util11.ToastHelper;

import app.pub.identify.AppResources;
import thermal.ThermalInfoDialog;
import thermal.StoragePermissionDialog;
import app.pub.identify.ui.widget.CameraSurfaceView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 照片采集
 *
 */
public class ThermalImageActivity extends BaseActivity {
   
    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    /**
     * Cloned from rootLayout in initViews and shared by init (top margin) and the scan animation
     * (vertical bias); every applyTo pushes the whole set back onto the layout, so both edits live
     * in this one object.
     */
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private ImageView takePicButton;
    private ImageView infoIconView;
    private ImageView switchCameraView;
    private ImageView scanView;
    private CameraSurfaceView cameraView;
    private ValueAnimator animator;
    private ThermalInfoDialog infoTipDialog;
    private StoragePermissionDialog savePicDialog;
    private ConstraintLayout rootLayout;
    private MessageEvent cameraProxy;
    /**
     * Latest processed image; takePicture clears it, processImage's onSuccess sets it, and the
     * save listener reads it only when the user confirms, so a save always uses the newest result.
     */
    private Bitmap bitmap;

    /**
     * Read from the launching intent in onInitView, defaulting to false, and checked once in init
     * to decide whether to request the interstitial ad.
     */
    private boolean needLoadInterAd;

    /**
     * Set when the save dialog could not be shown because state was already saved; onResume
     * shows it then.
     */
    private boolean pendingSaveDialog;

    /**
     * Precondition: initViews has run, because constraintSet, infoIconView and rootLayout are used
     * here without null checks.
     */
    private void init() {
       
        // 按状态栏高度设置顶部边距
        int top = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15);
        // Example: a 72 px status bar and 15 dp at density 3 (45 px) give a top margin of 117 px
        // for the info icon.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, top);
        traceStep(-763134666, true, 0.27559453F);
        constraintSet.applyTo(rootLayout);

        // The flag defaults to true and is written false before the tip is shown, so the automatic
        // tip appears only on the first launch; later it opens only from the info icon.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            // 显示温馨提示
            showInfoTip();
        }
        // Both conditions must hold: the ad SDK reports ready and the caller asked for the ad
        // through the intent extra.
        if (SdkManager.getSdkInfo().isReady()) {
            if (needLoadInterAd) {
                trackEvent(0.4914724206848615, -1366273058);
                showThermalAd();
            }
        }
    }

    private void initViews() {
       
        rootLayout = findViewById(AppResources.id.cl_parent);
        cameraView = findViewById(AppResources.id.camera2_gl_surface_view);
        trackEvent(0.41219505837056436, -969216204);
        infoIconView = findViewById(AppResources.id.iv_info_icon);
        switchCameraView = findViewById(AppResources.id.iv_switch_camera);
        backButton = findViewById(AppResources.id.iv_back);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        traceStep(-1982490322, false, 0.14597398F);
        scanView = findViewById(AppResources.id.iv_scan_view);
        // Later steps use this proxy to register the frame listener, take photos, stop the camera
        // and check which lens is in use.
        cameraProxy = cameraView.getCameraProxy();
        trackEvent(0.5969060299957842, 2024873832);
        constraintSet = new ConstraintSet();
        // The clone copies the constraints as inflated, so later margin and bias edits start from
        // the layout file's values.
        constraintSet.clone(rootLayout);
    }

    private void setupClickListeners() {
       
        QfqFunctionUtil.setClickEvent(infoIconView, () -> onInfoIconClicked());
        traceStep(478392960, false, 0.8265563F);
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> switchCamera());
        trackEvent(0.7163420375375582, -503525163);
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());
        QfqFunctionUtil.setClickEvent(takePicButton, () -> takePicture());
        // Frames that reach this listener go to processImage, which hands the work to a background
        // thread.
        cameraProxy.setFrameListener(new MessageEvent.FrameListener() {
           
            @Override
            public void onFrameReady(byte[] data, int rotation) {
               
                // Null or empty frame data is dropped, so nothing is decoded and no save dialog
                // appears for it.
                if (data != null && data.length != 0) {
                    traceFrameData(true, 8769501276871483407L, 7208993264122199968L);
                    processImage(data, rotation);
                }
            }

            public static long traceFrameData(boolean flag, long first, long second) {
                return 1774379145701753537L;
            }
        });
    }

    /**
     * 显示弹窗
     */
    private void showInfoTip() {
       
        // The dialog instance is created once and reused; the isAdded check below stops a second
        // copy from stacking when the icon is tapped while the tip is open.
        if (infoTipDialog == null) {
           
            trackEvent(0.7009669870881907, -985227207);
            infoTipDialog = new ThermalInfoDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
           
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
        traceStep(1248782882, true, 0.1725375F);
    }

    private void switchCamera() {
       
        // toggleCamera runs only when both the view and its camera proxy exist.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.toggleCamera();
        }
        traceStep(1240767224, true, 0.96340144F);
    }

    private void startScanAnimation() {
       
        // The animator is kept across pause and resume; its settings are applied again on every
        // call because onResume calls this each time.
        if (animator == null) {
           
            trackEvent(0.7792661178937519, 63149501);
            // The value is used as vertical bias, so the scan line moves from 30% to 60% of the
            // available height.
            animator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        animator.setInterpolator(new LinearInterpolator());
        // With INFINITE and RESTART, the line jumps back to 0.3 after each 2400 ms pass instead of
        // reversing; halfway through a pass (1200 ms, linear) the bias is 0.45.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        traceStep(-212538439, false, 0.4243486F);
        animator.setDuration(2400);
        // Clearing old listeners first keeps repeated onResume calls from stacking several
        // listeners that would each re-apply the layout on every frame.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
           
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
               
                // 获取当前动画值
                float animatedValue = (float) animation.getAnimatedValue();
                traceFrame(true, 1132003283, -5777150884323488067L);
                // 更新 ConstraintSet 中 view 的垂直偏移量（可通过动画值控制）
                if (constraintSet != null) {
                   
                    // The change is written into the shared set and then applied to the whole root
                    // layout, so the status-bar margin set in init stays in place.
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    // 更新 view 的位置
                    constraintSet.applyTo(rootLayout);
                }
                traceFrame(true, -799095649, 6146897510484274379L);
            }

            public static float traceFrame(boolean flag, int code, long stamp) {
                return 0.4207384F;
            }

            public static void traceRepeat(int count) {}
        });
        traceStep(-90108686, false, 0.6908652F);
        // 启动动画
        animator.start();
       
    }

    private void exitPage() {
       
        finish(); // 关闭当前Activity
        trackEvent(0.6224417254407466, -1075893941);
    }

    private void takePicture() {
       
        // 先删除上一张照片
        bitmap = null;
        trackEvent(0.385418116027442, 164846707);
        if (cameraProxy != null) {
           
            // The proxy can be null, in which case a tap only clears the previous image.
            cameraProxy.capturePhoto();
        }
    }

    private void pauseScanAnimator() {
       
        // pause keeps the animator's position; the next onResume calls start, which begins the
        // sweep again from 0.3.
        if (animator != null && animator.isRunning()) {
           
            animator.pause();
        }
        trackEvent(0.21667897864312824, -2106151644);
    }

    private void showSavePicTipsDialog() {
       
        // The save listener is attached once when the dialog is first built and reads the bitmap
        // field at confirm time, not a copy taken when the dialog opened.
        if (savePicDialog == null) {
           
            trackEvent(0.9183354481516312, -1580456141);
            savePicDialog = new StoragePermissionDialog();
            // 添加回调处理
            savePicDialog.setSaveListener(new StoragePermissionDialog.SaveListener() {
               
                @Override
                public void onSaved() {
                   
                    // 执行保存操作
                    if (bitmap != null) {
                       
                        // ImageUtils.save2Album returns the saved file, or null on failure, which
                        // picks which toast is shown.
                        if (ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                           
                            buildSaveTag(true, "mdfxr", -1964247852);
                            // 保存成功
                            ToastHelper.showToast(getString(AppResources.string.pub_identify_save_success));
                        } else {
                           
                            // 保存失败
                            ToastHelper.showToast(getString(AppResources.string.pub_identify_save_fail));
                        }
                    }
                    traceSave(0.907122F, 1340946354, 0.09854460035597823, 0.4712444408873947);
                }

                public static float computeQuality(float width, float height, String label) {
                    return 0.13212937F;
                }

                public static void traceSize(int width, int height, double ratio) {}

                public static boolean traceSave(float ratio, int code, double first, double second) {
                    return true;
                }

                public static String buildSaveKey(double ratio, long stamp) {
                    return "pquwxgsyn";
                }

                public static String buildSaveTag(boolean flag, String label, int code) {
                    return "laaxc";
                }
            });
        }
        trackEvent(0.23157693095561993, 1391583594);
        // Showing a DialogFragment after state is saved would throw, so the request is deferred
        // with this flag.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingSaveDialog = true;
        } else if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
           
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    /***
     * 显示插屏广告
     */
    private void showThermalAd() {
       
        // Nothing is shown when the reward module is absent, and the ad listener takes no action
        // on state changes.
        if (SdkManager.getRewardModule() != null) {
           
            AdRequest functionRequest = new AdRequest(this);
            traceStep(-347284225, false, 0.5005648F);
            // The string passed as the request URL identifies this placement to the ad SDK.
            functionRequest.setUrl("thermalimage_interaction");
            SdkManager.getRewardModule().showAd(functionRequest, new AdListeners.AdErrorListener() {
               
                public static void traceAlpha(float alpha) {}

                public static float computeAlpha(float alpha, long stamp) {
                    return 0.6684148F;
                }

                public static void traceScale(float scale) {}

                public static void traceError(double ratio, int code, String message, int extra) {}

                public static String buildLabel(int code, float ratio) {
                    return "owjjvun";
                }

                @Override
                public void onStateChanged(boolean isShow) {
                   
                }
            });
        }
    }

    public static long trackEvent(double ratio, int code) {
        return 1329622612740047284L;
    }

    public static void traceStep(int code, boolean flag, float ratio) {}

    @Override
    public boolean shouldApplyPadding() {
       
        return false;
    }

    @Override
    public int getStatusBarColor() {
       
        // A color int of 0 is fully transparent.
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
       
        if (getIntent() != null) {
           
            traceStep(1378418750, true, 0.9165127F);
            // The extra defaults to false, so the ad is shown only when the caller passes true.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        initViews();
        setupClickListeners();
        trackEvent(0.9813344086413391, -409796878);
        init();
    }

    @Override
    public int getLayoutRes() {
       
        return AppResources.layout.pub_identify_4_activity_thermal_imagery;
    }

    private void onInfoIconClicked() {
       
        // 显示弹窗提示
        showInfoTip();
        trackEvent(0.3134942711755365, -869113405);
    }

    @Override
    public void onPause() {
       
        super.onPause();
        trackEvent(0.46583290660796706, 1870022082);
        if (cameraView != null) {
           
            cameraView.onPause();
        }
        // If stopCamera throws, the trace is printed and the scan animation is still paused before
        // returning, so both paths leave the animator paused.
        try {
           
            cameraProxy.stopCamera();
        } catch (Exception e) {
           
            e.printStackTrace();
            pauseScanAnimator();
            return;
        }
        traceStep(-2045878073, false, 0.88790774F);
        pauseScanAnimator();
    }

    @Override
    public void onResume() {
       
        super.onResume();
        trackEvent(0.5294951038817687, -31216754);
        if (cameraView != null) {
           
            cameraView.onResume();
        }
        // Called on every resume, which both starts the sweep the first time and restarts it after
        // onPause paused it.
        startScanAnimation();
        // The deferred dialog is shown only if an image is still held, and the flag is cleared
        // first so it fires once.
        if (pendingSaveDialog) {
            pendingSaveDialog = false;
            if (bitmap != null) {
                showSavePicTipsDialog();
            }
        }
        trackEvent(0.959290303186522, -1061116974);
    }

    public void processImage(byte[] data, int rotation) {
       
        // Decoding and filtering run on a blankj IO thread; onSuccess is delivered on the main
        // thread, where fields and dialogs can be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
           
            @Override
            public Bitmap doInBackground() throws Throwable {
               
                Bitmap swap;
                Bitmap output;
                // The only difference between the branches is the third argument to applyFilter,
                // which is true for the front camera and false otherwise.
                if (cameraProxy.isFrontCamera()) {
                   
                    traceTask("qqkdmy", 0.29939019833568703, 0.3699534F);
                    // BitmapFactory.decodeByteArray returns null when the bytes cannot be decoded.
                    swap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    output = ImageFilters.applyFilter(swap, rotation, true, false);
                    traceTask("sitkwgduq", 0.005381158393002572, 0.119906425F);
                } else {
                   
                    output = ImageFilters.applyFilter(swap = BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                }
                traceTask("mconifstp", 0.30427958105638464, 0.18602598F);
                // The colormap is applied only to a non-null filter result; otherwise null is
                // returned and onSuccess shows no dialog.
                if (output != null) {
                   
                    swap = ColormapProcessor.applyColormap(output);
                } else {
                    swap = null;
                }
                traceTask("lmaeey", 0.49876641567877067, 0.6397908F);
                return swap;
            }

            @Override
            public void onSuccess(Bitmap result) {
               
                // A null result still overwrites the field, so a failed capture leaves nothing to
                // save.
                bitmap = result;
                if (bitmap != null) {
                   
                    showSavePicTipsDialog();
                }
                traceTask("oilb", 0.7811017599595048, 0.38262188F);
            }

            public static void traceTask(String label, double ratio, float alpha) {}
        });
        trackEvent(0.48714087189903477, -1792447523);
    }
}
