/*
 * Lets the user frame part of an image, sends that region to a remote counting service and opens
 * the result screen with the located objects. A normal run goes startCount, saveCroppedImage,
 * compressImage, uploadImage and requestCount, each step handing a file path or JSON body to the
 * next, with the loading indicator shown at the start. A sample run skips cropping and upload:
 * after a two-second delay it requests with the original path and no body. Outcomes pass through
 * finishCount, which for samples clears the sample's stored flag and closes the sample view before
 * opening CountResultActivity. The activity listens on EventBus from onInitView until onDestroy so
 * other screens can close it.
 */
package app.identify.scan.module.scan.ui.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.tools.identify.AppResources;
import app.ui.base.BaseActivity;
import app.identify.error.IdentifyError;
import app.identify.model.LocationBean;
import vision.result.ObjectCountResultBean;
import app.identify.dialog2.CommonAdTipDialog;
import app.crop.view.CropView2;
import app.crop.view.CropView;

import app.adloader.SdkManager;
import annotation.MaybeNull;
import app.identify2.AccessTokenManager;
import app.identify2.RecognitionApi;
import app.identify2.VipStatusManager;
import app.util8.TimerHelper;
import event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.helper.Base64Helper;
import app.helper.FileUtil;
import app.helper.JsonUtils;
import app.helper.PictureLoader;
import app.helper.SimpleCache;
import callback.AdListener2;
import callback.ResultCallback2;
import app.response.CountResultParser;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数数裁剪界面
 */
public class CountCropActivity extends BaseActivity {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    /**
     * cropView shows the image and cuts the cropped bitmap; overlayView supplies the frame
     * rectangle and mirrors cropView's matrix.
     */
    private CropView2 cropView;
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * Filled from the Intent in onInitView; countTypeId defaults to -1, which matches no endpoint
     * in requestCount, so no request is sent for it.
     */
    private String filePath;
    private boolean isSample;
    /**
     * Named by System.currentTimeMillis() under files/countTmpImg, so each crop writes a new file.
     */
    private String savedImagePath;
    /**
     * Created once and reused; its callback is replaced every time it is shown.
     */
    private CommonAdTipDialog loadingDialog2;
    private int countTypeId;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar icons suit the white status bar colour, and layout fullscreen lets
            // content draw beneath it; the light flag needs API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");    //文件路径
            isSample = getIntent().getBooleanExtra("isSample", false);        //是否为示例数数
            countTypeId = getIntent().getIntExtra("countTypeId", -1);   //获取数数类型
        }
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Views must be found before click binding and init, which use them.
        initViews();
        bindClickEvents();
        init();
    }

    //初始化视图
    private void init() {
        // With no path nothing is loaded and the overlay keeps its initial matrix.
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // post defers the sync until work already queued on the view has run, so the overlay
            // copies the transform set up after setFilePath.
            cropView.post(() -> syncOverlayMatrix());
        }
    }

    //保存裁剪的图片
    public static void triggerSaveCrop(CountCropActivity activity) {
        activity.saveCroppedImage();
    }

    //保存裁剪的图片
    private void saveCroppedImage() {
        //保存裁剪图片
        showLoading();
        // The overlay's frame rectangle defines the region cut from the image.
        Rect rect = overlayView.getFrameRect();//获取覆盖框rect
        Bitmap bitmap2 = cropView.cropBitmap(rect);
        savedImagePath = getFilesDir().getAbsolutePath()+"/countTmpImg"+"/" + System.currentTimeMillis() + ".jpg";
        // This JPEG is compressed into countTmpImg next, and the compressed copy, not this file,
        // is what gets uploaded.
        ImageUtils.save(bitmap2, savedImagePath, Bitmap.CompressFormat.JPEG);

        compressImage(new File(savedImagePath));
    }

    //开始数数
    private void startCount() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();

        // Samples skip the crop and the ad gate: loading shows for two seconds, then retryCount
        // hides it and requests with the original file.
        if (isSample) {
            showLoading();
            // The Handler is created on the first sample click and reused afterwards.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> retryCount(), 2000);
        } else {
            // When the ad SDK is enabled and the VIP cache is not valid, the stored use count
            // gates the ad tip: if its value mod 3 is 0, including the default 0, it is reset to 0
            // and the dialog is shown instead, e.g. 3 shows the dialog, 4 goes on to save; the
            // dialog's success callback resumes with saveCroppedImage.
            if (SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isCacheValid()) {
                if (MMKV.defaultMMKV().decodeInt("count_number_of_use", 0) % 3 == 0) {
                    MMKV.defaultMMKV().encode("count_number_of_use", 0);
                    showLoadingDialog();
                    return;
                }
            }

            saveCroppedImage();
        }

    }

    private void initViews() {
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view); // 找到覆盖框View
        lastStepLayout = findViewById(AppResources.id.ll_last_step);
        startCountView = findViewById(AppResources.id.tv_start_count);
    }

    // 同步覆盖框Matrix的方法
    private void syncOverlayMatrix() {
        Matrix matrix = cropView.getMatrix(); // 获取裁剪View的变换Matrix
        // Skips the sync if the overlay is missing or no matrix came back.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix); // 同步给覆盖框
        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }


    /**
     * 跳转到数数结果界面
     *
     * @param originalFilePath 原始文件路径
     * @param locationList     识别到的目标物体位置列表
     * @param isError          是否识别错误
     */
    private void openCountResult(String originalFilePath, List<LocationBean> locationList, boolean isError) {
        // The location list travels through SimpleCache under this key rather than the Intent; it
        // is null when the request failed.
        SimpleCache.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        // A failed sample request arrives here with isError false, because onError passes
        // !isSample.
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    //最终的数数回调
    public static void finishCountBridge(CountCropActivity activity, String originalFilePath, List locations, boolean isError) {
        // Bridge that lets the anonymous request callback reach finishCount; the raw List is
        // passed through unchecked.
        activity.finishCount(originalFilePath, locations, isError);
    }

    public static void uploadImageBridge(CountCropActivity activity, String img) {
        activity.uploadImage(img);
    }

    //示例数数：直接用原图发起识别
    private void retryCount() {
        // Loading is hidden before the request, so the sample request runs with no indicator; the
        // body is null because no image is uploaded for samples.
        hideLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }

    }

    //获取当前要请求的数数类型id
    public static int getCountTypeId(CountCropActivity activity) {
        return activity.countTypeId;
    }

    //发起请求
    private void requestCount(String postData, String originalFilePath, int typeId, boolean isSample) {
        // Type ids 1201 and 1202 share one counting endpoint and 1203 and 1204 another; any other
        // id leaves countUrl null, so nothing is sent and neither callback runs.
        String countUrl = null;
        switch (typeId) {
            case 1201:
            case 1202:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(countUrl)) {
            RecognitionApi.getInstance().count(
                    countUrl,
                    postData,
                    new CountResultParser(),
                    typeId, isSample,
                    new ResultCallback2<ObjectCountResultBean>() {
                @Override
                public void onSuccess(ObjectCountResultBean result) {
                    // A null result hides loading but opens no result screen.
                    hideLoading();
                    if (result != null)
                        finishCountBridge(CountCropActivity.this, originalFilePath, result.getLocationList(), false);
                }

                @Override
                public void onError(IdentifyError identifyError) {
                    if (identifyError != null)
                        Log.e(TAG, "errorCode:" + identifyError.getError_code() + ",errorMsg:" + identifyError.getError_msg());
                    hideLoading(); // 隐藏加载中弹窗
                    // Failures still open the result screen with no locations; isError is true for
                    // a real crop and false for a sample.
                    finishCountBridge(CountCropActivity.this, originalFilePath, null, !isSample);
                }
            });
        }

    }

    //上传图片
    private void uploadImage(String filePath) {
        // The body is a JSON object whose image key holds the Base64 of the compressed file's
        // bytes.
        Map<String, String> params = new HashMap<>();
        try {
            byte[] bytes = FileUtil.readBytes(filePath);
            String base64 = Base64Helper.encode(bytes);
            params.put("image", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String json = JsonUtils.toJson(params);

        // When isTokenMissingOrExpired(3) is true, the request waits for fetchToken and is sent from
        // success. A token error only hides loading and opens nothing.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(3)) {

            // 从缓存获取token并请求
            AccessTokenManager.getInstance().fetchToken(3, new AdListener2() {

                @Override
                public void error() {
                    // 获取token失败，隐藏加载中弹窗
                    hideLoading();
                }

                @Override
                public void success() {
                    // 获取token成功，继续请求
                    requestCount(json, filePath, getCountTypeId(CountCropActivity.this), isSampleOf(CountCropActivity.this));
                }
            });
        } else {
            requestCount(json, filePath, countTypeId, isSample);
        }
    }

    //绑定点击事件
    private void bindClickEvents() {

        QfqFunctionUtil.setClickEvent(startCountView, this::startCount);

        QfqFunctionUtil.setClickEvent(lastStepLayout, this::onCancelClick);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.key)) {
            // Another screen can post this key to close the crop screen.
            if (event.key.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //展示提示弹窗
    private void showLoadingDialog() {
        if (loadingDialog2 == null)
            loadingDialog2 = new CommonAdTipDialog();

        // Success continues the crop path; cancel registers a timer with the dialog type, and this
        // inside the anonymous class refers to the callback object, not the activity.
        loadingDialog2.setCallback(new CommonAdTipDialog.Callback2() {
            @Override
            public void onSuccess(int typeId) {
                saveCroppedImage();
            }

            @Override
            public void onCancel(int typeId) {
                TimerHelper.register(this, typeId);
            }
        });

        // Shown with type 12 only while the fragment manager is alive and the dialog is not
        // already added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog2.isAdded())
            loadingDialog2.showWithType(getSupportFragmentManager(), 12);

    }

    private void onCancelClick() {
        finish();
    }

    //获取是否为示例数数
    public static boolean isSampleOf(CountCropActivity activity) {
        return activity.isSample;
    }

    //压缩图片
    private void compressImage(File photoFile) {
        // The temp directory is created if absent before compressing into it.
        String tmpDir = getFilesDir().getAbsolutePath()+"/countTmpImg";
        if (!FileUtils.isFileExists(tmpDir)) {
            FileUtils.createOrExistsDir(tmpDir);
        }
        PictureLoader.loadPicture(this, photoFile, tmpDir, new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                // A null file stops the flow here without an upload.
                if (file != null) {
                    uploadImageBridge(CountCropActivity.this, file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // On compression failure a toast is shown, loading is hidden and nothing is
                // uploaded.
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, null);
    }

    private void finishCount(String originalFilePath, List<LocationBean> locations, boolean isError) {
        // 如果是数数样例，不管成功失败都需要做些处理
        if (isSample) {
            // On success and on error alike, samples set their stored flag to false under the key
            // named for this type, when one exists, and ask the sample view to close.
            String sampleKey = RecognitionApi.getInstance().sampleNameFor(countTypeId);
            if (!StringUtils.isEmpty(sampleKey)) {
                MMKV.defaultMMKV().encode(sampleKey, false);
            }

            EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }

        // Each call, sample or not, ends by opening the result screen.
        openCountResult(originalFilePath, locations, isError);
    }
}
