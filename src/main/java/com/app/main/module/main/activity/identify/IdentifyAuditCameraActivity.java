/*
 * Runs a camera screen that captures or picks a photo, identifies it as a plant (type 4) or animal
 * (type 5) and opens the audit result screen. A shutter capture or an album pick passes the image
 * to compressPhoto, which shows a loading dialog and has PictureLoader write a compressed copy
 * into auditDir. uploadPhoto then makes sure an access token exists before identifyPhoto sends the
 * file to ScanManager. identifyType, photoFile and the loading dialog are shared across these
 * asynchronous callbacks, and each path ends by dismissing the dialog. The screen closes on the
 * IDENTIFY_AUDIT_TO_INDEX EventBus message.
 */
package com.app.main.module.main.activity.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.main.AppResources;
import app.identify.dialog.misc.LoadingDialog;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.error.IdentifyError;
import vision.result.BaseResultBean;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.identify2.ScanManager;
import app.identify2.ImagePickerHelper;
import app.identify2.HistoryStore;
import app.identify2.AccessTokenManager;

import app.response.TagListParser;

import app.util7.OnToggleListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import camera2.CameraCallbacks;

import callback.AdListener2;
import app.download.AdLoaderManager;
import callback.ResultCallback2;

import compress.FileNameProvider;

import app.helper.PictureLoader;
import app.helper.SimpleCache;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyAuditCameraActivity.class.getSimpleName();
    private ImageView tipView;
    private ImageView closeView;
    private RadioGroup typeGroup;
    private CameraPreviewView cameraView;
    private ImageView takePictureView;
    private ImageView albumView;
    private Timer hideTipTimer;
    private TimerTask hideTipTask;
    /**
     * Absolute path of the app-private folder "audit/identify" where captured, copied and
     * compressed photos are written.
     */
    private String auditDir;
    // 4: plant, 5: animal
    private int identifyType = -1;
    /**
     * Set in the PictureLoader callback of compressPhoto and read by identifyPhoto. It stays null
     * until a compression succeeds, and identifyPhoto does nothing while it is null.
     */
    private File photoFile;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The isRegistered check keeps a second call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only types 4 and 5 are accepted. For any other value, including the default -1 when the
        // extra is missing, the activity finishes before any view is looked up, so the view fields
        // stay null.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }
        auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }

        // Order matters: bindListeners needs the views found, and init must run after the radio
        // listener is attached so that checking a button fires onCheckedChanged and shows the
        // first tip.
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        closeView = findViewById(AppResources.id.iv_close);
        tipView = findViewById(AppResources.id.iv_tip);
        cameraView = findViewById(AppResources.id.camera_view);
        typeGroup = findViewById(AppResources.id.rg_group);
        takePictureView = findViewById(AppResources.id.iv_take_pic);
        albumView = findViewById(AppResources.id.iv_album);
        // The capture callback has to be attached before any takePicture call, since saved frames
        // reach the rest of the flow only through it.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void init() {
        // Preselects the radio button that matches the launch type. Other values cannot reach this
        // point because onInitView finishes early for them.
        switch (identifyType) {
            case 4:
                typeGroup.check(AppResources.id.rb_plant);
                break;
            case 5:
                typeGroup.check(AppResources.id.rb_animal);
                break;
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePictureView, this::takePicture);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For animals the tip image is set here and again inside showTip. Plants get their
                // image only from showTip.
                if (checkedId == AppResources.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == AppResources.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Closes this screen when another part of the app posts the IDENTIFY_AUDIT_TO_INDEX key.
        // Null events and empty keys are ignored.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.key)) {
            if (messageEvent.key.equals("IDENTIFY_AUDIT_TO_INDEX")) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    private void takePicture() {
        // When the daily-limit check returns true it has already shown its toast, so the capture
        // is skipped.
        if (checkDailyLimit()) {
            return;
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private CameraCallbacks.TakePictureCallback takePictureCallback = new CameraCallbacks.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // Every capture is saved as auditDir/pic.jpeg and overwrites the previous one. The
            // FileNameProvider in compressPhoto gives the compressed result a timestamped name
            // instead. If saving fails, nothing else happens and no loading dialog is shown.
            FileUtils.createOrExistsDir(auditDir);
            String filename = "pic.jpeg";
            File file = new File(auditDir + "/" + filename);
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                compressPhoto(file.getAbsolutePath());
            }
        }
    };

    private void onAlbumClick() {
        if (checkDailyLimit()) {
            return;
        }
        requestStoragePermission();
    }

    private void showTip() {
        // Cancels the hide task that is still pending, so a quick second toggle keeps the tip on
        // screen for a full two seconds instead of hiding it early.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        switch (identifyType) {
            case 4:
                tipView.setImageResource(AppResources.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                break;
        }
        tipView.setVisibility(View.VISIBLE);
        // One Timer is created lazily and reused for every later showTip call. Only the TimerTask
        // is replaced each time.
        if (hideTipTimer == null) {
            hideTipTimer = new Timer();
        }
        // hide the tip again after two seconds
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }

            private void hideTip() {
                tipView.setVisibility(View.INVISIBLE);
            }

        };
        hideTipTimer.schedule(hideTipTask, 2000);
    }

    /**
     * Missing or null-resolved paths return silently before the loading dialog appears. Otherwise
     * the dialog stays up until identification succeeds or fails, or until the compression or
     * token fetch reports an error.
     */
    private void compressPhoto(String sourcePath) {
        if (!FileUtils.isFileExists(sourcePath)) {
            return;
        }
        File source = FileUtils.getFileByPath(sourcePath);
        showLoading();
        PictureLoader.loadPicture(this, source, auditDir, new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File result) {
                photoFile = result;
                // result is the untouched source: keep a copy inside the audit directory
                if (result.getAbsolutePath().equals(source.getAbsolutePath())) {
                    File destFile = new File(auditDir + "/" + source.getName());
                    boolean isSucceeded = FileUtils.copy(source, destFile);
                    if (isSucceeded) {
                        photoFile = destFile;
                    }
                }
                // Runs only after the compressed file is chosen, so photoFile is non-null when
                // identifyPhoto reads it.
                uploadPhoto();
            }

            @Override
            public void error(Throwable e) {
                // On compression failure the flow stops here: photoFile keeps its earlier value
                // and no upload starts.
                ToastUtils.showShort("压缩失败");
                dismissLoading();
                Log.e(TAG, "--->" + e.getMessage());
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String name) {
                // Names the compressed output. The shared capture file auditDir/pic.jpeg becomes
                // "pic_" followed by the current time in yyyy_MM_dd_HH_mm_ss plus ".jpeg". An
                // album file keeps its own name. If the source has disappeared, the current epoch
                // milliseconds plus ".jpeg" are used.
                if (FileUtils.isFileExists(source)) {
                    String nameCopy = "";
                    if (source.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                        nameCopy = "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";

                    } else {
                        nameCopy = source.getName();
                    }
                    return nameCopy;
                } else {
                    return TimeUtils.getNowMills() + ".jpeg";
                }
            }
        });
    }

    private void uploadPhoto() {
        // Token kind 2 is checked first. When it is missing or expired it is fetched, and
        // identification only continues from the success callback. On failure the error is
        // reported and the dialog is dismissed without identifying.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new AdListener2() {
                @Override
                public void success() {
                    identifyPhoto();
                }

                @Override
                public void error() {
                    AdLoaderManager.reportError(this);
                    dismissLoading();
                }
            });
        } else {
            identifyPhoto();
        }
    }

    /**
     * T is inferred only at the callback, so the parsed result object is passed through as
     * whatever BaseResultBean subtype ScanManager delivers.
     */
    private <T extends BaseResultBean> void identifyPhoto() {
        if (photoFile == null) {
            return;
        }
        TagListParser tagListParser = new TagListParser();
        ScanManager.getInstance().recognizeImageAsync(identifyType, photoFile.getAbsolutePath(), tagListParser, new ResultCallback2<T>() {
            @Override
            public void onSuccess(T obj) {
                // The result is handed over through the process-wide SimpleCache under the key
                // AUDIT_IDENTIFY_IMG_DATA, while the intent carries only the photo path and type.
                SimpleCache.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", obj);
                AuditResultActivity.start(IdentifyAuditCameraActivity.this, photoFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // With an error object, its code and message are shown. Without one, a generic
                    // request-failed string resource is shown.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    private void requestStoragePermission() {
        String[] permissions;
        // From API 33 onward, image reading needs READ_MEDIA_IMAGES. Older versions use the
        // storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePickerHelper.getInstance().pickImageFromActivity(this);
            } else {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // The dialog is created once and reused. Its listener is reassigned on every show, and the
        // picker opens only when the toggle reports on.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        permissionDialog.setListener(new OnToggleListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyAuditCameraActivity.this);
                }
            }
        });
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // attached, which avoids duplicate dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(this.getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000: image picked from the album
        if (requestCode == 4000) {
            // Cancelled picks are ignored. A successful pick resolves the Uri to a file path and
            // enters the same compressPhoto flow as a camera capture.
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path = getPathFromUri(uri);
                compressPhoto(path);
            }
        }
    }

    /**
     * Resolves a content Uri to a filesystem path through the MediaStore DATA column. If the query
     * throws or returns no cursor, it falls back to the Uri's own path component. Errors while
     * reading the cursor leave the result null, and the cursor is always closed.
     */
    private String getPathFromUri(final Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path = null;
        if (cursor == null) {
            path = uri.getPath();

        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }

        }
        return path;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The same destroyed-manager and already-added guard as the permission dialog, so
        // overlapping flows never stack loading dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showIn(this.getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true to make callers abort. It returns true exactly when
     * HistoryStore.hasEnoughIdentifies reports true for the current type, and only then is the
     * centered daily-limit toast shown.
     */
    private boolean checkDailyLimit() {
        boolean beyondIdentifyLimit = !HistoryStore.getInstance().hasEnoughIdentifies(identifyType);
        if (!beyondIdentifyLimit) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
        }
        return !beyondIdentifyLimit;
    }

    /**
     * A null context is ignored. The type passed here is what onInitView validates: anything
     * except 4 or 5 makes the new screen finish at once.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyAuditCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }
}
