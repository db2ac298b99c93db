/*
 * Runs a capture screen that turns a camera shot or a gallery image into a recognition result. A
 * photo from the camera callback or a path picked from the gallery is loaded into cropView, and
 * the crop controls are shown. On confirm, the region under overlayView's frame is cropped and
 * placed in displayImageView. From there it is saved as JPEG to tempFile on an IO thread, then
 * compressed. After an access-token check and a history-record insert, recognition runs on
 * tempFile's path, and a successful result opens IdentifyResultActivity and closes this screen.
 * showLoading starts the save chain; the compression error and both recognition callbacks call
 * hideLoading.
 */
package com.app.main.module.main.activity.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.obmeren.identify.R;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.error.IdentifyError;
import vision.result.MaxDataResultBean;
import vision.result.GeneralDataBean;
import app.idcard.camera.view.CameraPreviewView;
import app.crop.view.CropView;
import app.crop.view.CropView2;
import app.dialog.BaseSupportDialogFragment;

import app.identify2.ImagePickerHelper;
import app.identify2.HistoryStore;
import app.identify2.AccessTokenManager;
import app.identify2.ScanManager;
import app.response.SortedResultParser;
import app.helper.FileUtil;
import app.helper.PictureLoader;
import app.util7.OnToggleListener;
import app.dao.IdentifyRecord;
import camera2.CameraCallbacks;
import compress.FileNameProvider;
import callback.AdListener2;
import app.download.AdLoaderManager;
import callback.ResultCallback2;
import app.task.ResultListener;
import annotation.NonNull2;

import java.io.File;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别相机采集页面
 */
public class IdentifyCameraActivity extends BaseSupportDialogFragment {

    /**
     * Receives a copy of the capture container's constraints in bindViews.
     */
    private ConstraintSet constraintSet;
    /**
     * Obtained from FileUtil.getPicFile in init. Every later step writes or reads this file: the
     * JPEG save, compression, the recognition request and the path stored on the result.
     */
    private File tempFile;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private CameraPreviewView cameraView;
    /**
     * Holds the cropped bitmap between the confirm handler and saveBitmapToFile, which reads it
     * back through getDrawable. The save step therefore depends on this view holding a
     * BitmapDrawable.
     */
    private ImageView displayImageView;
    /**
     * Holds the full image being cropped, from either the camera callback or a gallery file path,
     * and applies rotation to it.
     */
    private CropView2 cropView;
    /**
     * Supplies the crop frame rectangle; showCropView resets the frame to the view's measured
     * size.
     */
    private CropView overlayView;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView confirmText;

    /**
     * Created lazily on the first denied album tap and reused afterwards, so its listener is
     * attached only once.
     */
    private StoragePermissionDialog albumPermissionDialog;

    private Handler handler = new Handler();

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: initListeners and init dereference fields that bindViews assigns, so
        // calling them first would throw a NullPointerException.
        bindViews();
        initListeners();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        tempFile = FileUtil.getPicFile(this);
    }

    /**
     * 点击相册
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // On API 33 (TIRAMISU) and later, only READ_MEDIA_IMAGES is checked; older versions
            // check the whole storage permission group.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // A null or empty permission array makes the tap do nothing: neither the picker nor
            // the dialog opens.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    /**
     * 点击切换闪光灯（0：关闭，1：打开）
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any mode other than 0 is switched to 0, so repeated taps alternate between 0 and 1.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * 点击拍照
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                // The photo arrives asynchronously through the TakePictureCallback registered in
                // setupCameraCallback, not as a return value.
                cameraView.takePicture();
            }
        }
    };

    /**
     * 点击返回，会把图片置空
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            // Restores the back button and capture controls that showCropView hid; the flash mode
            // is left as it is.
            showCamera();
        }
    };

    /**
     * 点击确认，生成图片
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 保存框的属性
            Rect rectF = overlayView.getFrameRect();
            // 实现裁剪
            Bitmap bitmap = cropView.cropBitmap(rectF);
            // The bitmap is kept in this view rather than a field; saveBitmapToFile picks it up
            // from here.
            displayImageView.setImageBitmap(bitmap);
            // Forces the flash off and starts the save, compress and recognize chain.
            resetCapture();
        }
    };

    /**
     * 旋转
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap rotates by a further 90 degrees.
                cropView.rotate(90);
            }
        }
    };

    private boolean isCropping = false;

    /**
     * Entered from both the camera callback and the gallery result. It forces the flash to 0
     * before hiding the capture controls and showing the crop container.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // Resets the frame to the overlay's current measured width and height, then invalidate
        // redraws it.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void saveBitmapToFile() {
        // The matching hideLoading calls are made by later steps, not by this method.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on the IO thread. The cast relies on displayImageView holding a
                // BitmapDrawable, which setImageBitmap in the confirm handler provides.
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(), tempFile,
                        Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null Boolean is treated the same as false and only shows the failure toast.
                if (result != null && result) {
                    // 图片压缩
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * 图片压缩
     */
    private void compressImage() {
        // Compresses tempFile into the app's files directory. The name provider returns the fixed
        // name "pic.jpg" for every input, so each run writes over the previous output.
        PictureLoader.loadPicture(this, tempFile, getFilesDir().getAbsolutePath(), new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                // A null file ends the chain here, and checkAndRecognize is not called.
                if (file != null) {
                    String message = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkAndRecognize();
                }
            }

            @Override
            public void error(Throwable throwable) {
                String message = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                // Dismisses the loading indicator shown by saveBitmapToFile, since the chain stops
                // at this point.
                hideLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String oriName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * 检测有效期
     */
    private void checkAndRecognize() {
        // Key 2 is passed to both the expiry check and the fetch. Recognition starts right away
        // when the token is valid, and otherwise only after a successful fetch.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new AdListener2() {
                @Override
                public void success() {
                    startRecognition();
                }

                @Override
                public void error() {
                    // On a failed fetch the listener unregisters itself from AdLoaderManager, and
                    // recognition does not start.
                    AdLoaderManager.removeListener(this);
                }
            });
        } else {
            startRecognition();
        }
    }

    /**
     * 开始识别
     */
    private void startRecognition() {
        // Recognition is nested in the insert callback. insertRecordAsync calls onResult after
        // both success and failure, so a failed history write does not block recognition.
        insertRecordAsync(new ResultListener() {
            @Override
            public void onResult(Object result) {
                // Sends tempFile's absolute path with request type 13 and a SortedResultParser;
                // the parsed MaxDataResultBean comes back in the callback.
                ScanManager.getInstance().recognizeImageAsync(13, tempFile.getAbsolutePath(), new SortedResultParser(), new ResultCallback2<MaxDataResultBean>() {
                    @Override
                    public void onError(IdentifyError error) {
                        // Both callbacks call hideLoading first, ending the indicator started in
                        // saveBitmapToFile.
                        hideLoading();
                        if (error != null) {
                            Log.e("TAG", "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }

                    @Override
                    public void onSuccess(MaxDataResultBean dataResult) {
                        hideLoading();
                        // Only getMaxData is used. When it is null, or the whole result is null,
                        // the user gets a toast and stays on this screen.
                        if (dataResult != null && dataResult.getMaxData() != null) {
                            String message = "dataResult--->" + dataResult.toString();
                            GeneralDataBean identifyResult = dataResult.getMaxData();
                            // Attaches tempFile's path to the result before it is passed to the
                            // result page.
                            identifyResult.setOriginFilePath(tempFile.getAbsolutePath());
                            openResultPage(identifyResult);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }
                });
            }
        });
    }

    private void initListeners() {
        // Registers the camera callback before any button can trigger takePicture.
        setupCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // The crop buttons are wired only when cropContainer exists; the language-type row inside
        // it is hidden on this screen.
        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * Writes a history record of type 2, stamped with the current time in milliseconds, on the IO
     * thread. The background task returns null, so onSuccess receives null.
     */
    private void insertRecordAsync(ResultListener resultListener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryStore.getInstance().getRecordDao().insert(identifyRecord);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Failure is passed to the superclass and then handled like success, so the
                // caller's listener still runs.
                super.onFail(t);
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        });
    }

    /**
     * 打开结果页
     */
    private void openResultPage(GeneralDataBean generalDataBean) {
        // The result travels to IdentifyResultActivity as the "resultData" extra. finish removes
        // this screen, so going back from the result page does not return here.
        Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
        intent.putExtra("resultData", generalDataBean);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // Looked up inside cropContainer, so this is the same tv_confirm view that initListeners
        // wires to confirmClickListener.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    /**
     * 设置拍照回调
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            // The int argument of onPictureTaken is not used. A null bitmap is ignored, and the
            // capture controls stay visible.
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int i) {
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropView();
                    }
                }
            });
        }
    }

    private void showCamera() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 更新闪光灯状态
     */
    private void updateFlashIcon() {
        // Mode 1 shows the "on" icon; every other value shows the "off" icon.
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void resetCapture() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveBitmapToFile();
    }

    /**
     * Turning the dialog's toggle on launches the image picker directly, without re-checking the
     * permission here.
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean onOrOff) {
                    if (onOrOff) {
                        ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, so repeated taps cannot add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, the returned URI is resolved to a file path, loaded into cropView, and
        // the crop view is shown. Any other result code is ignored.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String imagePath = getPathFromUri(uri);
                cropView.setFilePath(imagePath);
                showCropView();
            }
        } else if (requestCode == 3000) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    /**
     * Queries the content resolver for the URI. If the query throws or returns a null cursor, the
     * result falls back to uri.getPath().
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                // Reads the MediaStore DATA column of the first row; any exception while reading
                // yields null. The finally block closes the cursor on both paths.
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                cursor.close();
            }
        }
    }
}
