/*
 * Shows the pictures from ItemRegistry in a swipeable pager with a tool strip, in one of two modes
 * chosen by the isCrop extra. In normal mode the action button compresses the current picture and
 * makes sure an access token exists. It then sends the picture Base64-encoded to an OCR web
 * endpoint and opens OcrResultActivity, handing the result over through SimpleCache; an ad tip
 * dialog may come first. In crop mode, launched for result with request 9020, the button crops
 * every picture to its frame on an IO thread and returns result 9021 with the viewed position.
 * currentPosition is the shared state that the pager callback, arrows, tools, upload and result
 * handling all read or write.
 */
package com.obmeren.app.module.identify.ui;

import app.feature.identify.ui.ocr.capture.OcrTakePhotoActivity;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.app.AppResources;
import app.identify.dialog2.CommonAdTipDialog;
import ocr.ui.adapter.OcrPicAdapter;
import ocr.ui.adapter.OcrToolAdapter;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.error.IdentifyError;
import app.convert.model.PicBean;
import vision.result.WordsResultBean;
import app.dialog.BaseSupportDialogFragment;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adlistener.AdListeners;
import app.feature.identify.ui.ocr.capture.OcrResultActivity;
import app.adloader.SdkManager;
import callback.AdListener2;
import callback.ResultCallback2;
import app.events.EventNames;
import app.registry.ItemRegistry;
import app.identify2.VipStatusManager;
import app.identify2.ScanManager;
import app.identify2.AccessTokenManager;
import app.response.OcrOptions;
import app.helper.Base64Helper;
import app.helper.FileUtil;
import app.helper.PictureLoader;
import app.helper.SimpleCache;
import metrics.TextBox;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别
 */
public class IdentifyWordActivity extends BaseSupportDialogFragment {
    private static final String TAG = IdentifyWordActivity.class.getSimpleName();
    private ImageView backButton;
    private TextView titleText;
    private TextView countText;
    private TextView operationText;
    private ViewPager2 viewPager;
    private ImageView lastButton;
    private ImageView nextButton;
    private RecyclerView toolRecycler;
    /**
     * Set from the "isCrop" extra; it selects the tool set, the action button text, frame
     * resetting and whether closing returns a result.
     */
    private boolean isCrop = false;
    /**
     * When true, the result page is told to hide its save function.
     */
    private boolean isFromDailyTool = false;
    /**
     * The registry's picture list; every position index in this class refers to it.
     */
    private List<PicBean> picList;
    private OcrPicAdapter picAdapter;
    private OcrToolAdapter toolAdapter;
    /**
     * Index of the page being shown, kept in step with swipes by onPageSelected and read by every
     * tool and by the upload.
     */
    private int currentPosition;

    /**
     * toolIds, toolNameIds and toolIconIds are parallel arrays of equal length, indexed together
     * in initToolItems.
     */
    private int[] toolIds;
    private int[] toolNameIds;
    private int[] toolIconIds;
    private List<TextBox> toolItems;
    private CommonAdTipDialog tipDialog;

    private void init() {
        // In crop mode each picture's crop frame is reset below, so every editing session starts
        // from the default frame.
        picList = ItemRegistry.getInstance().getItems();
        if (isCrop) {
            if (picList != null) {
                for (PicBean pic : picList) {
                    // 重置裁剪框
                    pic.resetRectF();
                }
            }
        }

        // 设置标题
        titleText.setText(getResources().getString(AppResources.string.pub_identify_word_identify));

        // 设置工具RecyclerView
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Spaces the horizontal tool items 10dp apart.
        toolRecycler.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OcrToolAdapter(toolListener);
        toolRecycler.setAdapter(toolAdapter);
        // Must come after the adapter is created, because initToolItems only pushes items to a
        // non-null adapter.
        initToolItems();

        // 设置图片ViewPager
        picAdapter = new OcrPicAdapter(isCrop);

        // The label starts at "1/N" because the pager opens on page 0; crop mode then jumps to the
        // requested page below.
        viewPager.setAdapter(picAdapter);
        picAdapter.setItems(picList);
        countText.setText(1 + "/" + picList.size());

        // The action button reads as "sure" when cropping and as "identify" otherwise.
        operationText.setText(getString(isCrop ? AppResources.string.pub_identify_sure : AppResources.string.pub_identify_identify_word));

        // 如果是编辑模式，跳转到指定位置
        if (isCrop) {
            // Jumps without animation to the page passed in the "position" extra. bindListeners
            // has already registered the page callback by the time this runs.
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * Sends the statistics event only when ScanManager returns a non-empty title; it is called
     * only after a recognition returned at least one word.
     */
    private void reportUseFunction() {
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 2);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Every control handler relies on initViews having already filled the view fields.
     */
    private void bindListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // 上一页按钮
        QfqFunctionUtil.setClickEvent(lastButton, () -> onLastClick());

        // 下一页按钮
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClick());

        // 操作按钮
        QfqFunctionUtil.setClickEvent(operationText, () -> onOperationClick());

        // ViewPager页面切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition in step with swipes and rewrites the "page/total" label,
                // e.g. position 1 of 3 gives "2/3".
                currentPosition = position;
                if (picList != null) {
                    countText.setText((position + 1) + "/" + picList.size());
                }
            }

            // This callback and the next one only call super.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * In crop mode the result is set before finishing, so the launching screen can jump to the
     * page last viewed here.
     */
    private void onBackClick() {
        if (isCrop) {
            // 编辑模式返回时回传当前位置
            finishWithResult();
        }
        finish();
    }

    /**
     * Arrows are ignored at the ends of the list, so the index never leaves 0..size-1.
     */
    private void onLastClick() {
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void onNextClick() {
        if (picList != null && currentPosition < picList.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void onOperationClick() {
        if (isCrop) {
            //按裁剪框裁剪所有图片后返回
            cropAllPictures();
        } else {
            // 非裁剪模式，按条件弹出广告提示或直接识别
            if (SdkManager.getSdkInfo().isAdEnabled()) {
                // Only non-VIP users with ads enabled reach the counter. When the stored count is
                // a multiple of three, including the default 0, it is reset to 0 and the ad tip
                // dialog is shown instead of recognizing.
                if (!VipStatusManager.getInstance().isCacheValid()) {
                    int anInt = MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0);
                    if (anInt % 3 == 0) {
                        MMKV.defaultMMKV().encode("ocr_number_of_use", 0);
                        showAdTipDialog();
                        return;
                    }
                }
            }
            processCurrentPicture();
        }
    }

    private void processCurrentPicture() {
        // The loading indicator stays up until a compression, token or OCR callback hides it.
        showLoadingWithTag(getResources().getString(AppResources.string.pub_identify_processing));
        uploadCurrentPicture();
    }

    private void showAdTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CommonAdTipDialog();
        }

        // The callback is replaced on every show, so a confirm in the dialog always starts
        // recognition of the page current at that moment.
        tipDialog.setCallback(new CommonAdTipDialog.Callback2() {
            @Override
            public void onSuccess(int tag) {
                processCurrentPicture();
            }
        });

        // Skips showing when the fragment manager is destroyed, and skips a second show while the
        // dialog is already added.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!tipDialog.isAdded()) {
                tipDialog.showWithType(getSupportFragmentManager(), 2);
            }
        }
    }

    /**
     * Runs the same loading and upload path as processCurrentPicture once the reward ad responds,
     * whatever its success flag; the toast text is a Base64 string resource decoded at show time.
     */
    private void watchVideoToUnlock() {
        ScanManager.getInstance().showRewardAd(2, this, new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                showLoadingWithTag(getResources().getString(AppResources.string.pub_identify_processing));
                uploadCurrentPicture();
            }

            @Override
            public void onVideoShow(String message) {
                ToastUtils.showShort(Base64Utils.decodeStr(getResources()
                        .getString(AppResources.string.pub_identify_watch_video_unlock_function_2)));
            }
        });
    }

    private OcrToolAdapter.OnToolSelectListener toolListener = new OcrToolAdapter.OnToolSelectListener() {
        @Override
        public void onToolSelected(int toolType) {
            // Tool ids: 1 replaces, 2 opens the crop editor, 3 rotates and 4 deletes the current
            // picture.
            switch (toolType) {
                case 1:
                    // Opens the capture screen to replace the picture at the current index.
                    OcrTakePhotoActivity.startReplace(IdentifyWordActivity.this, currentPosition);
                    break;
                case 2:
                    // Opens this screen in crop mode for result (request 9020), starting on the
                    // same page.
                    launchEditor(IdentifyWordActivity.this, true, currentPosition, false);
                    break;
                case 3:
                    if (!isPositionValid()) {
                        break;
                    }

                    PicBean picBean = picList.get(currentPosition);

                    Bitmap bitmap = picBean.getBitmap();
                    if (bitmap == null) {
                        // A picture without a bitmap leaves the whole handler without any change.
                        return;
                    }
                    // Rotates 90 degrees about the bitmap's centre. The frame is reset next
                    // because the old frame no longer fits the rotated size.
                    Bitmap rotateBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
                    picBean.setBitmap(rotateBitmap);
                    picBean.resetRectF();
                    // Passes a payload so the adapter can rebind only that page.
                    viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    break;
                case 4:
                    if (!isPositionValid()) {
                        break;
                    }
                    // Example: with three pictures, deleting index 0 leaves two. The pager's
                    // current item is then 0, so the label becomes "1/2".
                    picList.remove(currentPosition);
                    viewPager.getAdapter().notifyItemRemoved(currentPosition);
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentItem, true);
                    // The label is rewritten only when the pager's current item differs from the
                    // new size, i.e. it is still a valid index.
                    if (currentItem != picList.size()) {
                        countText.setText(currentItem + 1 + "/" + picList.size());
                    }

                    // Deleting the last picture closes the screen, setting the crop-mode result
                    // first.
                    if (picList.size() == 0) {
                        if (isCrop) {
                            finishWithResult();
                        }
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Does nothing but hide loading when currentPosition is out of range. A picture or bitmap that
     * is null returns with no further step.
     */
    private void uploadCurrentPicture() {
        if (isPositionValid()) {
            PicBean picBean = picList.get(currentPosition);
            if (picBean == null) {
                return;
            }

            Bitmap bitmap = picBean.getBitmap();
            if (bitmap == null) {
                return;
            }

            // Writes to a fixed cache file name, so each upload overwrites the previous one.
            File filesDir = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, filesDir, Bitmap.CompressFormat.JPEG);
            String targetDir = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(targetDir);

            // 调用图片压缩工具类进行压缩
            PictureLoader.loadPicture(this, filesDir, targetDir, new PictureLoader.LoadCallback() {
                @Override
                public void onLoaded(File file) {
                    if (file != null) {
                        recognizeFile(file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    hideLoading();
                    ToastUtils.showShort(IdentifyWordActivity.this.getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                }
            }, null);
        } else {
            hideLoading();
        }
    }

    private void recognizeFile(File file) {
        // A token is fetched first when it is missing or expired. OCR runs only after a successful
        // fetch, and a failed fetch just hides loading.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, new AdListener2() {
                @Override
                public void success() {
                    callOcrApi(file);
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            callOcrApi(file);
        }
    }

    /**
     * Any exception while reading or encoding the file is only printed.
     */
    private void callOcrApi(File file) {
        OcrOptions ocrOptions = new OcrOptions();
        ScanManager.getInstance().resetGuide(2);

        try {
            // 图片Base64编码后作为参数
            String filePath = URLEncoder.encode(Base64Helper.encode(FileUtil.readBytes(file.getAbsolutePath())), "UTF-8");
            String param = "image=" + filePath;
            // Asks the service to also detect text direction.
            param += "&detect_direction=true";

            // 接口调用
            ScanManager.getInstance().recognizeOcrAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, ocrOptions, new ResultCallback2<WordsResultBean>() {
                @Override
                public void onSuccess(WordsResultBean result) {
                    hideLoading();
                    if (result != null) {
                        // A result with zero words shows a "no text" toast instead of opening the
                        // result page; a null result does nothing more.
                        if (result.getWords_result_num() > 0) {
                            //识别成功上报统计
                            reportUseFunction();
                            //将result通过缓存传输到结果页面
                            SimpleCache.getInstance().put("IDENTIFY_WORD_DATA", result);
                            //跳转识字结果页面
                            Intent intent = new Intent(IdentifyWordActivity.this, OcrResultActivity.class);
                            // The result page shows its save function only when this screen was
                            // not opened from the daily tool.
                            intent.putExtra("showSaveFunction", !isFromDailyTool); // 工具页面点进来不显示保存按钮
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(IdentifyWordActivity.this.getResources().getString(AppResources.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    hideLoading();

                    if (error != null) {
                        // Shows the service's raw error code and message; a null error falls back
                        // to a generic failure string.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(IdentifyWordActivity.this.getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cropAllPictures() {
        // Crops on an IO thread, because bitmap creation for every page can be slow; the callbacks
        // that follow run after the work ends.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (picList != null && picList.size() > 0) {
                    for (PicBean picBean : picList) {//遍历图片，按选好的裁剪框裁剪
                        RectF originalRectF = picBean.getOriginalRectF();
                        RectF frameRectF = picBean.getFrameRectF();
                        if (originalRectF != null && frameRectF != null && picBean.getBitmap() != null) {
                            // Maps the on-screen frame into bitmap pixels by scaling offsets from
                            // the displayed image rectangle. Example: bitmap width 1000, displayed
                            // left 100 and width 500, frame left 200 and right 450 give a left of
                            // 200 and a right of 700.
                            float left = picBean.getBitmap().getWidth() * (frameRectF.left - originalRectF.left) / originalRectF.width();
                            float top = picBean.getBitmap().getHeight() * (frameRectF.top - originalRectF.top) / originalRectF.height();
                            float right = picBean.getBitmap().getWidth() * (frameRectF.right - originalRectF.left) / originalRectF.width();
                            float bottom = picBean.getBitmap().getHeight() * (frameRectF.bottom - originalRectF.top) / originalRectF.height();

                            RectF cropRect = new RectF(left, top, right, bottom);
                            // Coordinates are truncated to int. Pictures missing either rectangle
                            // or a bitmap are left uncropped.
                            Bitmap croppedBitmap = Bitmap.createBitmap(picBean.getBitmap(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                            if (croppedBitmap != null) {
                                picBean.setBitmap(croppedBitmap);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Returns the current position, then closes. A failure only logs and leaves the
                // screen open.
                finishWithResult();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                Log.e(TAG, "ThrowMessage--->" + t.getMessage());
            }
        });
    }

    private void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("currentPosition", currentPosition);
        // 9021 is the result code that onActivityResult checks for request 9020.
        setResult(9021, resultIntent);
    }

    public static void startFromDailyTool(Activity activity, boolean isFromDailyTool) {
        // Opens normal mode at position 0 without waiting for a result.
        launchEditor(activity, false, 0, isFromDailyTool);
    }

    public static void launchEditor(Activity context, boolean isCrop, int position, boolean isFromDailyTool) {
        // A null context makes the call a no-op.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, IdentifyWordActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        // Only crop mode is started for result, matching the 9020 check in onActivityResult.
        if (isCrop) {
            context.startActivityForResult(intent, 9020);
        } else {
            context.startActivity(intent);
        }
    }

    private void initToolItems() {
        if (isCrop) {
            // Crop mode omits tool 2, so the crop editor cannot open another crop editor.
            toolIds = new int[]{1, 3, 4};
            toolNameIds = new int[]{AppResources.string.pub_identify_replace, AppResources.string.pub_identify_rotate, AppResources.string.pub_identify_delete};
            toolIconIds = new int[]{AppResources.drawable.pub_identify_4_replace_icon, AppResources.drawable.pub_identify_4_rotate_icon, AppResources.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolNameIds = new int[]{AppResources.string.pub_identify_replace, AppResources.string.pub_identify_crop, AppResources.string.pub_identify_rotate, AppResources.string.pub_identify_delete};
            toolIconIds = new int[]{AppResources.drawable.pub_identify_4_replace_icon, AppResources.drawable.pub_identify_4_crop_icon, AppResources.drawable.pub_identify_4_rotate_icon, AppResources.drawable.pub_identify_4_delete_icon_4};
        }

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();

        // TextBox fields are reused: height carries the tool id passed back to onToolSelected, and
        // width carries the icon resource id.
        for (int i = 0; i < toolIds.length; i++) {
            TextBox textBox = new TextBox();
            textBox.setHeight(toolIds[i]);
            textBox.setText(getString(toolNameIds[i]));
            textBox.setWidth(toolIconIds[i]);
            toolItems.add(textBox);
        }

        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    /**
     * True only for a non-null, non-empty list with currentPosition inside 0..size-1.
     */
    private boolean isPositionValid() {
        return picList != null && picList.size() > 0 && currentPosition >= 0 && currentPosition < picList.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 only redraws the current page.
        if (requestCode == 9010 && resultCode == 9011) {
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            if (picList != null) {
                // If the crop editor left the list empty, this screen closes too.
                if (picList.size() == 0) {
                    finish();
                    return;
                }
                if (viewPager != null && viewPager.getAdapter() != null) {
                    // Rebinds all pages, then moves to the position the editor returned. That
                    // position defaults to 0 when the extra is missing, and is kept unchanged when
                    // data is null.
                    viewPager.getAdapter().notifyDataSetChanged();
                    if (data != null) {
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);
                    countText.setText((currentPosition + 1) + "/" + picList.size());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onInitView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventNames event) {
        if (event != null && !StringUtils.isEmpty(event.key)) {
            // Closes this screen when the result page broadcasts its exit key.
            if (event.key.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public void onInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Guarded so a second init does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Extras must be read before init, because init depends on isCrop and currentPosition.
        // Missing extras fall back to normal mode at position 0.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }

        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * Must run before bindListeners and init, which both use these view fields.
     */
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        titleText = findViewById(AppResources.id.tv_title);
        viewPager = findViewById(AppResources.id.vp_content);
        lastButton = findViewById(AppResources.id.iv_last);
        nextButton = findViewById(AppResources.id.iv_next);
        countText = findViewById(AppResources.id.tv_count_number);
        operationText = findViewById(AppResources.id.tv_operation);
        toolRecycler = findViewById(AppResources.id.rv_tool);
    }
}
