/*
 * Runs a camera page that collects up to ten images for text recognition, taken with the shutter
 * or picked from the photo album, or swaps one image in an existing list. The images live in the
 * shared list held by ItemRegistry. A normal launch clears that list and the temporary photo
 * folder, while a replace launch keeps both and edits the item at the passed position. Shutter
 * photos arrive through the camera view's picture callback and are saved as JPEG files in the
 * cache, and album picks come back through onActivityResult and are merged on an IO thread. The
 * complete button shows the item count once the list holds something and opens the recognition
 * page; a replace launch instead ends with result code 9011.
 */
package app.feature.identify.ui.ocr.capture;

import com.obmeren.app.module.identify.ui.IdentifyWordActivity;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.feature.identify.R;
import app.dialog.storage.StoragePermissionDialog;
import app.convert.model.FileSelection;
import app.convert.model.PicBean;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.registry.ItemRegistry;

import annotation.MaybeNull;

import app.util7.OnToggleListener;

import app.util11.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR识字 拍照页面
 */
public class OcrTakePhotoActivity extends BaseActivity {

    private static final String TAG = OcrTakePhotoActivity.class.getSimpleName();

    // 已选图片列表数据
    private List<PicBean> selectedImages;
    // 拍照按钮
    private ImageView takePhotoButton;
    // 相册按钮
    private ImageView albumButton;
    // 返回按钮
    private ImageView backButton;
    // 闪光灯开关布局:点击区域扩大
    private LinearLayout flashLayout;
    // 闪光灯开关按钮
    private ImageView flashIcon;
    // 闪光灯状态文本
    private TextView flashStatusText;
    // 使用自定义相机预览View
    private CameraPreviewView cameraView;
    // 底部容器
    private ConstraintLayout bottomLayout;
    // 约束布局
    private ConstraintSet constraintSet;
    // 完成的文本
    private TextView completeButton;
    // 相册图片选择的路径
    private List<String> albumPaths;
    // 权限申请弹窗
    private StoragePermissionDialog permissionFragment;
    // 最多可选图片数量
    private final int maxPhotoCount = 10;
    // 是否是替换
    private boolean isReplace = false;
    // 替换相册和图片时使用的位置
    private int replacePosition = -1;
    // 是否来自日常工具页
    private boolean isFromDailyTool = false;

    /**
     * 启动相机
     */
    public static void startCamera(Context context) {
        // A null context is ignored silently, so no page opens and no error is raised; the same
        // guard is used by the other start helpers.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动相机Activity(用于替换图片)
     *
     * @param activity 当前Activity
     * @param position 替换位置
     */
    public static void startReplace(Activity activity, int position) {
        // Replace mode needs a result back to the caller, so this helper uses
        // startActivityForResult with request code 9010, and the page later answers with result
        // code 9011 once the item at position has been swapped.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrTakePhotoActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

    /**
     * 启动相机Activity(来自日常工具页)
     *
     * @param context 上下文对象
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    /**
     * 启动相机Activity(来自桌面小组件)
     *
     * @param context 上下文对象
     */
    public static void startFromAppWidget(Context context) {
        // The widget flag is only used in onInitView to send a statistics event; it does not
        // change how the page behaves.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * 初始化页面
     */
    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        // The extras must be read before initData runs, because initData returns early in replace
        // mode and so decides whether the shared list is cleared. A missing replacePosition stays
        // -1, which every later range check rejects.
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromAppWidget) {
                // Sends a statistics event tagged with the identify-word string resource, only for
                // launches that came from the home screen widget.
                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send();
            }
        }
        // The order matters: initViews creates constraintSet from the bottom layout, and the
        // camera callback and initData both use it.
        initViews();
        initClickListeners();
        initData();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeButton = findViewById(R.id.tv_complete);
        // The constraint set is cloned from this container, so every later visibility change must
        // go through constraintSet.applyTo(bottomLayout) to take effect.
        bottomLayout = findViewById(R.id.cl_bottom);
        // 实例化约束布局
        constraintSet = new ConstraintSet();
        // 克隆当前布局
        constraintSet.clone(bottomLayout);
    }

    /**
     * 初始化
     */
    private void initData() {
        // 默认设置"完成"按钮不可见
        constraintSet.setVisibility(completeButton.getId(), View.INVISIBLE);
        // 应用修改后的布局
        constraintSet.applyTo(bottomLayout);

        // 如果是替换操作，不需要清空数据
        if (isReplace) {
            // In replace mode the method stops here, so selectedImages is never assigned and the
            // shared list and temporary files from the earlier session are kept for the item being
            // replaced.
            return;
        }

        // 初始化相关数据: 清除临时拍摄的图片文件
        String parentPath = getCacheDir() + "/temp/OCR";
        // This is the same cache/temp/OCR folder that createTempFile writes to, so photos from a
        // previous session are deleted on each normal launch.
        if(FileUtils.isFileExists(parentPath)){
            FileUtils.deleteAllInDir(parentPath);
        }

        // 初始化已选列表数据
        ItemRegistry.getInstance().clearItems();
        // selectedImages is the registry's own list object, so every add and remove on this page
        // also changes what ItemRegistry hands out to other pages.
        selectedImages = ItemRegistry.getInstance().getItems();
    }

    private void initClickListeners() {
        // 设置拍照回调
        initCameraCallback();
        // 设置点击监听事件
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());
        // 闪光灯按钮
        QfqFunctionUtil.setClickEvent(flashLayout, () -> onFlashClick());
        // 相册按钮
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        // 拍照按钮
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> onTakePhotoClick());
        // 完成按钮
        QfqFunctionUtil.setClickEvent(completeButton, () -> onCompleteClick());
    }

    /**
     * 初始化拍照回调
     */
    private void initCameraCallback() {
        if (cameraView != null) {
            // The callback runs after takePicture; a null image does nothing. The image is written
            // as JPEG to a new file from createTempFile before the list is touched.
            cameraView.setTakePictureCallBack((data, rotate) -> {
                if (data != null) {
                    File tempFile = createTempFile();
                    ImageUtils.save(data, tempFile, Bitmap.CompressFormat.JPEG);
                    ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                    // In replace mode the registry item at replacePosition is changed in place:
                    // cached bitmap cleared, path pointed at the new file, marked as not from the
                    // album, and its crop rect reset. If the position is out of range, the file is
                    // still saved but the page stays open. Otherwise the photo is appended and the
                    // button text shows the new count, e.g. 3 after the third shot.
                    if (isReplace) {
                        // 替换图片
                        List<PicBean> replaceList = ItemRegistry.getInstance().getItems();
                        if (replaceList != null && replacePosition >= 0 && replacePosition < replaceList.size()) {
                            PicBean picBean = replaceList.get(replacePosition);
                            picBean.setBitmap(null);
                            picBean.setFilePath(tempFile.getAbsolutePath());
                            picBean.setAlbum(false);
                            picBean.resetRectF();
                            setResult(9011);
                            finish();
                        }
                    } else {
                        // 添加到列表数据
                        selectedImages.add(new PicBean(tempFile.getAbsolutePath(), false));
                        // 更新完成按钮
                        completeButton.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedImages.size()));
                        // 设置"完成"按钮显示
                        constraintSet.setVisibility(completeButton.getId(), View.VISIBLE);
                        // 应用修改后的布局
                        constraintSet.applyTo(bottomLayout);
                    }
                }
            });
        }
    }

    /**
     * 点击退出
     */
    private void exitPage() {
        finish();
    }

    /**
     * 点击闪光灯
     */
    private void onFlashClick() {
        toggleFlash();
    }

    /**
     * 点击开关闪光灯
     */
    private void toggleFlash() {
        // The mode flips between 0 and 1, and the icon and label are then set from the mode read
        // back from the camera view, not from the value just requested. Any mode other than 1 is
        // shown as off.
        if (cameraView != null) {
            // 获取当前闪光灯状态
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // 获取更新后的闪光灯状态并设置
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    /**
     * 点击相册
     */
    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        String[] permissionArray;
        // On Android 13 and later only READ_MEDIA_IMAGES is checked; older versions use the
        // storage permission group. The album opens at once when granted, otherwise the
        // explanation dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 安卓13及以上，申请READ_MEDIA_IMAGES权限
            permissionArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionArray = PermissionConstants.getPermissions("STORAGE");
        }
        // 判断权限授权情况
        if (PermissionUtils.isGranted(permissionArray)) {
            openAlbumPicker();
        } else {
            showPermissionFragment();
        }
    }

    private void showPermissionFragment() {
        // The dialog is created once and reused on later taps.
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionDialog();
        }
        // The listener is set on every call, and the album opens only when the dialog reports on
        // as true.
        permissionFragment.setListener(new OnToggleListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    openAlbumPicker();
                }
            }
        });
        // Showing is skipped while the dialog is already added or the fragment manager is
        // destroyed, so quick repeated taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showIn(getSupportFragmentManager());
        }
    }


    /**
     * 打开相册选择器
     */
    private void openAlbumPicker() {
        // Replace mode asks the album for a single image. Otherwise the limit is ten minus the
        // current count, e.g. 3 photos and 2 album images give 5, and the paths of the album
        // images already in the list are passed with it.
        if (isReplace){
            AlbumSelectActivity.start(this, 1, true, null);
        }else {
            // 复用时清空已有数据
            if (albumPaths == null) {
                albumPaths = new ArrayList<>();
            }
            // The path list is reused between calls, so it is cleared and rebuilt from the album
            // items now in selectedImages.
            albumPaths.clear();
            // 重新添加最新数据
            for (PicBean picBean : selectedImages) {
                if (picBean.isAlbum()) {
                    albumPaths.add(picBean.getFilePath());
                }
            }
            AlbumSelectActivity.start(this, maxPhotoCount - selectedImages.size(), false, albumPaths);
        }
    }

    /**
     * 创建临时图片文件
     */
    private File createTempFile() {
        String parentPath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(parentPath);
        // The file name is the current time in milliseconds, so two captures in the same
        // millisecond would share a file.
        return new File(parentPath + "/", System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9000 with result code 9001 and non-null data is handled; any other
        // result is ignored.
        if (requestCode == 9000 && resultCode == 9001 && data != null) {
            // 解析返回结果
            List<FileSelection> selectAlbumData = (List<FileSelection>) data.getSerializableExtra("selectAlbumData");
            // The list work runs on an IO thread and the layout update runs in onSuccess, after
            // doInBackground returns.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplace) {
                        // 替换图片
                        List<PicBean> replaceList = ItemRegistry.getInstance().getItems();
                        // The first returned album path replaces the registry item at
                        // replacePosition, which is marked as an album image with its bitmap and
                        // crop rect reset. An empty result or an out-of-range position leaves the
                        // item unchanged.
                        if (selectAlbumData != null && selectAlbumData.size() > 0 && replaceList != null && replacePosition >= 0 && replacePosition < replaceList.size()) {
                            PicBean replaceItem = replaceList.get(replacePosition);
                            replaceItem.setBitmap(null);
                            replaceItem.setAlbum(true);
                            replaceItem.resetRectF();
                            replaceItem.setFilePath(selectAlbumData.get(0).getPath());
                        }
                    } else {
                        // 合并相册列表
                        mergeAlbumList(selectAlbumData);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // Replace mode finishes with result 9011 even when nothing was swapped above.
                    if (isReplace) {
                        setResult(9011);
                        finish();
                    } else {
                        // 更新按钮和完成按钮的可见性
                        if (selectedImages.isEmpty()) {
                            // If the merge removed every item, the button is hidden again and its
                            // text goes back to the plain label without a count.
                            constraintSet.setVisibility(completeButton.getId(), View.INVISIBLE);
                            completeButton.setText(getResources().getString(R.string.pub_identify_complete));
                        } else {
                            constraintSet.setVisibility(completeButton.getId(), View.VISIBLE);
                            completeButton.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedImages.size()));
                        }
                        // 应用修改后的布局
                        constraintSet.applyTo(bottomLayout);
                    }
                }
            });
        }
    }

    /**
     * 合并相册列表
     */
    private void mergeAlbumList(List<FileSelection> selectAlbumData) {
        // The album returns its whole current selection, not just the new picks, so the album
        // items in the list are made to match it while camera photos are kept. Example: the list
        // holds photo A and album images P1 and P2, and the album returns P2 and P3; P3 is added
        // and P1 removed, giving A, P2, P3.
        if (selectAlbumData != null && selectAlbumData.size() > 0) {
            // 1.将相册返回的数据（新增的相册），添加到已选数据集合中
            List<PicBean> tempAddList = new ArrayList<>();
            // Only album items are compared, and empty paths never match, so a returned path
            // counts as new unless an album item with the same non-empty path exists. Empty
            // returned paths are never added.
            for (FileSelection fileSelection : selectAlbumData) {
                String selectPath = fileSelection.getPath();
                // 1.1如果已选列表还未添加，表示是新增的相册图片
                boolean hasAdd = false;
                for (PicBean picBean : selectedImages) {
                    if (!picBean.isAlbum()) {
                        continue;
                    }
                    String filePath = picBean.getFilePath();
                    if (!StringUtils.isEmpty(selectPath) && !StringUtils.isEmpty(filePath) && selectPath.equals(filePath)) {
                        hasAdd = true;
                        break;
                    }
                }
                if (!hasAdd) {
                    if (!StringUtils.isEmpty(selectPath)) {
                        tempAddList.add(new PicBean(selectPath, true));
                    }
                }
            }
            // New items are collected in tempAddList first and added after the loop, so the scan
            // of selectedImages does not change the list it is iterating.
            selectedImages.addAll(tempAddList);
            // 2.删除页面上已有相册图片，在原始照片选择集合中不存在的
            Iterator<PicBean> iterator = selectedImages.iterator();
            // Removal goes through the iterator, which lets the list shrink during the loop. The
            // items added just above always match the selection and are kept.
            while (iterator.hasNext()) {
                PicBean picBean = iterator.next();
                if (!picBean.isAlbum()) {
                    continue;
                }
                String filePath = picBean.getFilePath();
                boolean isChecked = false;
                for (FileSelection fileSelection : selectAlbumData) {
                    String selectPath = fileSelection.getPath();
                    if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(selectPath) && filePath.equals(selectPath)) {
                        isChecked = true;
                    }
                }
                if (!isChecked) {
                    iterator.remove();
                }
            }
        } else {
            // 返回时已选数据为空，说明全部取消了，需要删除所有相册图片
            Iterator<PicBean> iterator = selectedImages.iterator();
            // An empty or null selection means every album image was deselected, so all album
            // items are removed and camera photos stay.
            while (iterator.hasNext()) {
                PicBean picBean = iterator.next();
                if (picBean.isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 点击拍照
     */
    private void onTakePhotoClick() {
        // 判断图片数量
        if (!isReplace && selectedImages.size() >= maxPhotoCount) {
            // The ten-image cap applies only outside replace mode, since replacing swaps an item
            // and does not add one.
            ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 点击完成
     */
    private void onCompleteClick() {
        if (selectedImages.isEmpty()) {
            return;
        }
        // 跳转文字识别展示页
        IdentifyWordActivity.startFromDailyTool(this, isFromDailyTool);
        // With at least one item the recognition page is opened with the daily-tool flag, and this
        // page finishes so it leaves the back stack.
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

}
