/*
 * Sets up a camera screen for counting objects, where the user picks one of four count types from
 * a horizontal list, sees a sample guide image for that type, and then takes a photo, picks one
 * from the album, or opens the sample itself. Each path ends in startPreviewActivity, which opens
 * CountCropActivity with a file path, the current countTypeId and a flag saying whether the image
 * is the sample. The chosen type id is stored in MMKV under "COUNT_TYPE", and whether the sample
 * shows is read from MMKV under a per-type name. Every change to the sample view's visibility or
 * offset goes through one ConstraintSet cloned from rootLayout, so bindViews must run before init.
 * An EventBus event, "CLOSE_COUNT_SAMPLE_VIEW", makes the screen re-read the stored visibility.
 */
package app.identify.scan.module.scan.ui.count;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.scanner.identify.AppResources;
import app.pub.identify.ui.identify.adapter.count.CountTypeAdapter;
import com.app.identify.feature.identify.dialog.count.CountTypeDialog;
import app.dialog.storage.StoragePermissionDialog;
import com.obmeren.app.module.widget.layout.CenterLayoutManager;
import app.identify.scan.ui.count.guide.SampleGuideView;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.bean.ResourceBean;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.events.EventNames;

import app.identify2.ImagePickerHelper;
import app.identify2.RecognitionApi;

import app.helper.FileUtil;

import annotation.NonNull2;

import app.util7.OnToggleListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import camera2.CameraCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数数识别，拍照选择。
 */
public class CountScanActivity extends BaseActivity {

    private static final String TAG = CountScanActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private CameraPreviewView cameraView;
    private ImageView backButton;
    private ImageView flashButton;
    private LinearLayout albumLayout;
    private ImageView takeButton;
    private LinearLayout historyLayout;
    private SampleGuideView countSampleView;
    private RecyclerView recyclerView;
    private CountTypeAdapter countAdapter;
    private CenterLayoutManager layoutManager;
    private StoragePermissionDialog albumPermissionDialog;
    private CountTypeDialog pendingDialog;
    private View contentView;
    private long startTime;
    private File outputFile;

    private List<ResourceBean> countTypes;
    private int countTypeId;
    /**
     * Cloned from rootLayout in bindViews and then reused, so each setVisibility or
     * setTranslationX call adds to the same set, and each applyTo rewrites the layout from the
     * whole set, including earlier changes.
     */
    private ConstraintSet constraintSet;
    /**
     * Index i of countTypeIds, countTypeNames and countSampleResIds describe the same type,
     * because init reads all three arrays with one loop index; for example, index 1 pairs 1202
     * with the bamboo stick name and sample. The three arrays must keep the same length and order.
     */
    private int[] countTypeIds = new int[]{
            1201,
            1202,
            1203,
            1204
    };
    private int[] countTypeNames = new int[]{
            AppResources.string.pub_identify_count_rebar,
            AppResources.string.pub_identify_count_bamboo_stick,
            AppResources.string.pub_identify_count_legumes,
            AppResources.string.pub_identify_count_rice_dumplings
    };
    private int[] countSampleResIds = new int[]{
            AppResources.drawable.pub_identify_4_sample_rebar,
            AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
            AppResources.drawable.pub_identify_4_count_legumes_sample,
            AppResources.drawable.pub_identify_4_count_rice_dumpling_sample
    };
    /**
     * Stays -1 only until init runs; init always leaves it between 0 and 3 before the adapter can
     * report a selection.
     */
    private int selectedIndex = -1;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        //浅色状态栏，内容延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // bindViews must come first, because initListeners and init use the bound views, and
        // applyCountSample needs the ConstraintSet cloned there.
        bindViews();
        initListeners();
        init();
    }

    private void init() {
        outputFile = FileUtil.getPicFile(this);
        // 中间居中
        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(8), LinearLayoutManager.HORIZONTAL, false));

        countAdapter = new CountTypeAdapter(this);
        countAdapter.setOnItemSelectListener(new CountTypeAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping the item that is already selected does nothing, so it is not stored
                // again and the list does not scroll.
                if (selectedIndex == position) {
                    return;
                }
                // 找到之前被选中的位置
                if (countAdapter != null) {
                    // 取消之前的背景
                    ResourceBean selectedBean1 = countTypes.get(selectedIndex);
                    // selectedIndex is always valid here because init set it. The old row is
                    // cleared and rebound with a payload, so only that row updates, not the whole
                    // list.
                    selectedBean1.setInUse(false);
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    // 更新新选项背景
                    selectedIndex = position;
                    ResourceBean selectedBean = countTypes.get(selectedIndex);
                    selectedBean.setInUse(true);
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    // From here on, this id goes with every capture, album pick and sample
                    // preview. It is also saved so that the next launch restores the choice.
                    countTypeId = selectedBean.getCountTypeId();
                    // 保存选中项id
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    // Loads the new type's sample, moves it back to offset 0 and applies the
                    // stored visibility for that type.
                    applyCountSample(selectedBean.getResId());
                }
                // 滚动 recyclerView
                if (layoutManager != null && recyclerView != null) {
                    // Scrolls the centring layout manager so that the tapped item moves smoothly
                    // to the middle.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(countAdapter);
        // Falls back to 1201 when nothing is stored. For example, a stored 1203 makes the loop
        // below pick index 2 and the legumes sample.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        // 初始化数据
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        int resId = 0;
        // Builds one ResourceBean per type and marks only the one whose id matches the stored id.
        // While doing so it records that type's index and sample drawable.
        for (int i = 0; i < countTypeIds.length; i++) {
            ResourceBean bean = new ResourceBean();
            bean.setCountTypeId(countTypeIds[i]);
            bean.setName(getResources().getString(countTypeNames[i]));
            bean.setResId(countSampleResIds[i]);
            boolean selected = countTypeId == countTypeIds[i];
            if (selected) {
                resId = countSampleResIds[i];
                selectedIndex = i;
            }
            bean.setInUse(selected);
            countTypes.add(bean);
        }
        // 保存的类型不在列表中时默认选中第一项
        if (selectedIndex == -1) {
            // A stored id that matches no entry, such as 9999, leaves selectedIndex at -1. In that
            // case the first type is selected and 1201 overwrites the stored value.
            selectedIndex = 0;
            resId = countSampleResIds[selectedIndex];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        countAdapter.setItems(countTypes);

        // 滚动到选中的位置
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        // resId is the sample of whichever type ended up selected, so the guide matches the
        // highlighted item.
        applyCountSample(resId);
    }

    private void bindViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);
        backButton = findViewById(AppResources.id.iv_back);
        flashButton = findViewById(AppResources.id.iv_flash);
        albumLayout = findViewById(AppResources.id.ll_album);
        takeButton = findViewById(AppResources.id.iv_take_btn);
        countSampleView = findViewById(AppResources.id.count_sample_view);
        historyLayout = findViewById(AppResources.id.ll_history);
        recyclerView = findViewById(AppResources.id.rv_content);
        // Takes a snapshot of rootLayout's current constraints. Every later change is made on this
        // copy and pushed back with applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void initListeners() {
        setTakePictureCallback();
        // 返回
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        // 切换闪光灯
        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());
        // 拍照
        QfqFunctionUtil.setClickEvent(takeButton, () -> onTakeClick());
        // 点击相机
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraClick());
        // 相册
        QfqFunctionUtil.setClickEvent(albumLayout, () -> openAlbum());
        // 历史
        QfqFunctionUtil.setClickEvent(historyLayout, () -> onHistoryClick());

        // 样张视图的回调
        countSampleView.setListener(new SampleGuideView.SampleGuideListener() {

            @Override
            public void onAnimationFinished() {
                // Stores the offset the sample view reports after its animation. Without it, the
                // next applyTo would move the view back to its old position.
                constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
                constraintSet.applyTo(rootLayout);
            }

            @Override
            public void close() {
                if (constraintSet != null) {
                    // Hides the sample view by changing the shared set, so the view stays hidden
                    // until a later applyCountSample or updateSampleVisibility sets it visible
                    // again.
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);

                }
            }

            @Override
            public void onSampleClick() {
                countSampleView.startAnimation();
                // A resource id of 0 means no sample is set. If the drawable cannot be decoded or
                // the JPEG fails to save, the crop screen does not open.
                if (countSampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if (bitmap != null) {
                        // A millisecond timestamp makes each tap write a new file under the app's
                        // files directory instead of overwriting an earlier sample copy.
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        boolean save = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                        if (save) {
                            startPreviewActivity(path, countTypeId, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 应用数数样张
     *
     * @param sampleResId   样张的资源id
     */
    private void applyCountSample(int sampleResId) {
        // Resets the view's own state and sets the offset in the set back to 0, so a new type
        // never takes over the shifted position of the previous one.
        countSampleView.setSampleImg(sampleResId);
        countSampleView.reset();
        constraintSet.setTranslationX(countSampleView.getId(), 0);
        constraintSet.applyTo(rootLayout);
        updateSampleVisibility();
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
        resetCountSampleView();
    }

    private void onTakeClick() {
        // Logs a statistics event for the shutter tap before the capture starts. Any image that
        // results arrives in the callback set in setTakePictureCallback.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        startTime = System.currentTimeMillis();
        String msg = "startTime--->" + startTime;
        resetCountSampleView();
        cameraView.takePicture();
    }

    private void onCameraClick() {
        resetCountSampleView();
    }

    private void openAlbum() {
        resetCountSampleView();
        String[] permissions;
        // On API 33 and above only READ_MEDIA_IMAGES is checked; below that, the permissions of
        // the STORAGE group are checked. If the list is null or empty, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePickerHelper.getInstance().pickImageFromActivity(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog is created once and reused. Its listener opens the picker only when the
        // toggle reports on.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        ImagePickerHelper.getInstance().pickImageFromActivity(CountScanActivity.this);
                    }
                }
            });
        }
        // Showing a fragment on a destroyed manager throws, and isAdded stops a second copy from
        // opening while one is already showing.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void onHistoryClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        resetCountSampleView();
        Intent intent = new Intent(CountScanActivity.this, CountHistoryActivity.class);
        startActivity(intent);
    }

    private void updateSampleVisibility() {
        // Visibility is kept per count type, under the name that RecognitionApi gives for the
        // current id, and shows by default when nothing is stored. If the name is empty, the
        // current visibility stays as it is.
        String name = RecognitionApi.getInstance().sampleNameFor(countTypeId);
        // 默认展示样张
        if (!StringUtils.isEmpty(name)) {
            boolean isVisible = MMKV.defaultMMKV().decodeBool(name, true);
            try {
                if (isVisible) {
                    constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap mBitmap, int result) {
                    if (mBitmap != null) {
                        // A null bitmap is ignored. Otherwise the image is written as JPEG to the
                        // file from FileUtil.getPicFile, and that path opens the crop screen with
                        // isSample false. The save result is not checked.
                        ImageUtils.save(mBitmap, FileUtil.getPicFile(CountScanActivity.this), Bitmap.CompressFormat.JPEG);
                        startPreviewActivity(FileUtil.getPicFile(CountScanActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 becomes 1, and any other mode becomes 0. The icon is then chosen from the
            // mode the camera reports afterwards, not from the mode that was requested.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * Called on flash, shutter, camera, album and history taps. It plays the sample view's
     * animation, whose end is handled in onAnimationFinished.
     */
    private void resetCountSampleView() {
        if (countSampleView != null) {
            countSampleView.startAnimation();
        }
    }


    /**
     * 打开预览页面
     *
     * @param filePath 文件路径
     */
    private void startPreviewActivity(String filePath, int countTypeId, boolean isSample) {
        // CountCropActivity reads the extras "filePath", "isSample" and "countTypeId". The type id
        // is passed as an argument because the sample and capture callbacks hand over the value
        // current at that moment.
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 4000 with RESULT_OK are handled. If UriUtils cannot turn
        // the returned URI into a file, nothing is opened.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                File fromFile = UriUtils.uri2File(uri);
                if (fromFile != null) {
                    String originalPath = fromFile.getAbsolutePath();
                    startPreviewActivity(originalPath, countTypeId, false);
                }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNames event) {
        // Events with a null event or an empty key are ignored.
        if (event == null || StringUtils.isEmpty(event.key)) {
            return;
        }
        // Re-reads the stored visibility flag for the current type, so a flag changed elsewhere
        // shows or hides the sample here.
        if (event.key.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
