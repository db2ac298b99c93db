/*
 * Shows a transform result next to its original picture and lets the user save the result image to
 * the photo album. One static starter fills the Intent with a sample type and sample id, and the
 * other with a result URL and an original file path. onInitView reads these extras, closes when no
 * type id is present, then binds views, wires listeners and loads the images in init. Holding the
 * original icon or label shows the original in place of the result until the touch ends. Saving
 * first checks storage permission and asks through a dialog if needed, and the saved flag blocks a
 * repeat save.
 */
package app.client.core.module.identify.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.pub.identify.AppResources;
import app.dialog.storage.StoragePermissionDialog;
import app.dialog.BaseSupportDialogFragment;

import ads.model.AdRequest;

import app.identify2.VipStatusManager;
import app.identify2.UseCounter;

import app.helper2.DeviceInfo;

import app.helper.BitmapDownloader;

import annotation.NonNull2;

import app.util7.OnToggleListener;

import app.adloader.SdkManager;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 结果页面
 */
public class IdentifyResultActivity extends BaseSupportDialogFragment {

    private ImageView backButton;//返回按钮
    private PhotoView originalImage;//原图
    private PhotoView resultImage;//结果图
    private ImageView retakeButton;//拍摄按钮
    /**
     * Remote URL of the result image. It is loaded for display in init and downloaded again on
     * save; it is null in sample mode.
     */
    private String resultUrl;//结果图url
    /**
     * Local path of the original picture, decoded straight into a Bitmap in init; a null or empty
     * path leaves originalImage empty.
     */
    private String originalFilePath;//原图路径
    private TextView saveButton;//保存按钮
    /**
     * Read from the "typeId" extra with a default of -1, and -1 makes onInitView finish at once.
     * Values 9 and 10 choose the sample drawables.
     */
    private int typeId;//类型id
    /**
     * Read from "cartoonSampleId" and only used when typeId is 10. Values 1 through 5 map to
     * drawables; any other value leaves both resource ids at 0.
     */
    private int sampleId;//样例图
    private TextView originalText;//原始文字
    private TextView retakeText;//重新拍照
    private ImageView originalIcon;//原始图标
    /**
     * Copy of parentLayout's constraints cloned in bindViews. The touch listener edits
     * visibilities on this copy and reapplies it, so bindViews must run before any touch.
     */
    private ConstraintSet constraintSet;//约束集
    private ConstraintLayout parentLayout;//父布局
    private boolean isSample;//是否是示例图
    /**
     * Becomes true only after save2Album returns non-null; after that, save taps just show a
     * toast.
     */
    private boolean saved = false;//是否保存过
    /**
     * Drawable shown in originalImage in sample mode.
     */
    private int resultImageResId = 0;//原图资源id
    /**
     * Drawable shown in resultImage in sample mode, and the one decoded and written by saveImage.
     * It stays 0 when no case matches.
     */
    private int cartoonImageResId = 0;//结果图资源id
    /**
     * Created on the first permission prompt and reused for later prompts.
     */
    private StoragePermissionDialog storageDialog;//存储权限对话框

    /**
     * 初始化
     */
    private void init() {
        // Sample mode uses bundled drawables. Type 9 has one fixed pair, and type 10 picks a pair
        // by sampleId; any other type leaves both ids at 0.
        if (isSample) {
            switch (typeId) {
                case 9:
                    resultImageResId = AppResources.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonImageResId = AppResources.drawable.pub_identify_4_60_years_old_sample_result;
                    break;

                case 10:
                    switch (sampleId) {
                        case 1:
                            resultImageResId = AppResources.drawable.pub_identify_4_sample_1;
                            cartoonImageResId = AppResources.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            resultImageResId = AppResources.drawable.pub_identify_4_sample_2;
                            cartoonImageResId = AppResources.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            resultImageResId = AppResources.drawable.pub_identify_4_sample_3;
                            cartoonImageResId = AppResources.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            resultImageResId = AppResources.drawable.pub_identify_4_sample_4;
                            cartoonImageResId = AppResources.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            resultImageResId = AppResources.drawable.pub_identify_4_sample_5;
                            cartoonImageResId = AppResources.drawable.pub_identify_4_sample_cartoon_5;

                            break;
                    }
                    break;
            }
            originalImage.setImageResource(resultImageResId);
            resultImage.setImageResource(cartoonImageResId);
        } else {
            // Result mode loads the result from the URL through ImageLoader. The original is
            // decoded from the file on the calling thread, and a null decode leaves the view
            // unchanged.
            ImageLoader.with(this).load(resultUrl).into(resultImage);
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalImage.setImageBitmap(bitmap);
                }
            }
        }
        // When countUse returns true for these two keys, a reward-module ad request with a fixed
        // scene string is sent with no callback.
        boolean isFirst = UseCounter.getInstance()
                .countUse("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK");
        if (isFirst) {
            AdRequest request = new AdRequest(this);
            request.setUrl("changeface_result_interaction");
            SdkManager.getRewardModule().requestAd(request, null);
        }
    }

    /**
     * Opens the screen in sample mode and does nothing for a null context. No URL or path extras
     * are added, so init takes the drawable branch.
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) return;
        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    /**
     * 显示存储权限对话框
     */
    private void showStorageDialog() {
        if (storageDialog == null) {
            storageDialog = new StoragePermissionDialog();
            // The dialog's toggle calls saveImage only when it reports on; off leaves nothing
            // saved.
            storageDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        saveImage();
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps don't add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
            storageDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClick() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showStorageDialog();
        }
    }

    /**
     * Final step of every save path, on success or failure. hideLoading runs on every branch,
     * closing the indicator opened in saveImage.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A null return from save2Album leaves saved false, so the user can try again; no
            // message is shown in that case.
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        hideLoading();
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        // Back and retake both just close this screen.
        finish();
    }

    /**
     * 按类型加载对应场景的请求
     */
    private void checkUseCounter() {
        if (VipStatusManager.getInstance().isCacheValid()) return;
        String url = null;
        if (typeId == 9) {
            url = "changeface_result_interaction";
        } else if (typeId == 10) {
            url = "back_interaction";
        }
        if (SdkManager.getSdkInfo().isEnabled() && !StringUtils.isEmpty(url)) {
            AdRequest request = new AdRequest(this);
            request.setUrl(url);
            SdkManager.getRewardModule().requestAd(request, null);
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        originalImage = findViewById(AppResources.id.iv_original);
        resultImage = findViewById(AppResources.id.iv_result);
        retakeButton = findViewById(AppResources.id.iv_re_take_pic);
        originalIcon = findViewById(AppResources.id.iv_original_icon);
        saveButton = findViewById(AppResources.id.tv_save);
        parentLayout = findViewById(AppResources.id.cl_parent);
        originalText = findViewById(AppResources.id.tv_original);
        retakeText = findViewById(AppResources.id.tv_retake);
        constraintSet = new ConstraintSet();
        // The clone is taken after the views are found, so the set holds the ids that the touch
        // listener later toggles.
        constraintSet.clone(parentLayout);
        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }

    /**
     * 是否有存储权限
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        // From API 33 only READ_MEDIA_IMAGES is checked; below that, the storage group from
        // PermissionConstants is used. A null or empty list counts as not granted.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    /**
     * 重拍按钮点击事件
     */
    private void onRetakeClick() {
        finish();
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        // The loading indicator shown here is hidden in saveBitmap.
        showLoading();
        if (isSample) {
            // 通过资源id获取位图
            Bitmap bitmap = ImageUtils.getBitmap(cartoonImageResId);
            saveBitmap(bitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The bitmap is downloaded on an IO thread. onSuccess saves it, and onFail passes
                // null, so saveBitmap shows the error toast and hides loading either way.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmap(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        saveBitmap(null);
                    }
                });
            }
        }
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(retakeButton, this::onRetakeClick);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);
        // The icon and the label share one listener, so holding either one shows the original.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff151515);
    }


    /**
     * Press-and-hold comparison. onDown shows originalImage and hides resultImage, and onStop
     * reverses it. INVISIBLE keeps each view's layout space, so nothing shifts while toggling.
     * onMove returns false and changes nothing while the finger moves.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(resultImage.getId(), ConstraintSet.INVISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View view, int x, int y, int offsetX, int offsetY, int oldX, int oldY, int pointerCount, MotionEvent event) {
            return false;
        }

        @Override
        public boolean onStop(View view, int x, int y, int offsetX, int offsetY, int oldX, int oldY, int pointerCount, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), ConstraintSet.INVISIBLE);
            constraintSet.setVisibility(resultImage.getId(), ConstraintSet.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }
    };

    /**
     * Opens the screen for a real result. isSample is not put, so it defaults to false and init
     * loads from the URL and file path.
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) return;
        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Every extra falls back to its default when absent: null strings, -1 ids, and false for
        // isSample.
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            sampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // -1 means the type extra was missing or the intent was null, so the screen closes before
        // any view is bound.
        if (typeId == -1) {
            finish();
            return;
        }
        // Order matters: bindViews fills the view fields and constraintSet that setListeners and
        // init rely on.
        bindViews();
        setListeners();
        init();
    }
}
