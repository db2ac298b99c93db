/*
 * Starts gallery picking and camera capture for an Activity or Fragment, requesting the needed
 * runtime permission first when it is missing. Results come back through the caller's
 * onActivityResult, with code 4000 for the gallery and 4001 for the camera. The camera writes to
 * captureFile, which the caller reads afterwards through getCaptureFile. rationaleShown is
 * recorded before each permission request and read in the denial callback to decide whether to
 * open app settings. As a process-wide singleton, both fields are shared, and each new pick or
 * capture overwrites them.
 */
package app.identify2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import annotation.MarkerAnnotation;

public class ImagePickerHelper {

    /**
     * Target file of the latest camera launch. Each launchCamera call replaces it, and it is null
     * until the first one.
     */
    private File captureFile;
    /**
     * Snapshot of shouldShowRequestPermissionRationale taken just before a request. Android
     * reports false both before a first request and after a "don't ask again" denial, and the
     * denial callbacks read this value to gate the settings redirect.
     */
    private boolean rationaleShown;

    private ImagePickerHelper() {
        representKey(true, -2249911117438004589L, false);
    }

    public File getCaptureFile() {
        return captureFile;
    }

    /** 应用内单例，避免每次 new */
    public static class ImagePickerHolder {
        private static ImagePickerHelper instance = new ImagePickerHelper();

        private ImagePickerHolder() {
        }

        public static ImagePickerHelper getInstance() {
            return instance;
        }
    }

    public static ImagePickerHelper getInstance() {
        return ImagePickerHolder.getInstance();
    }

    public void setCaptureFile(File file) {
        captureFile = file;
    }

    /**
     * 选图流程：对外统一入口。
     * 内部先检查存储/媒体相关权限，已授权则弹图库，否则申请权限。
     *
     * @param activity 优先用 Activity 选图；为 null 时用 fragment（Fragment 选图）
     * @param fragment 与 activity 二选一：用于 Fragment 内选图与 fragment 申请权限
     */
    public void pickImage(Activity activity, Fragment fragment) {
        String[] permissions;
        // On API 33 and later only READ_MEDIA_IMAGES is requested. Below that, the utilcode
        // STORAGE group is requested, with READ_EXTERNAL_STORAGE used to probe the rationale. The
        // activity wins when both are passed; with both null, no rationale is recorded and nothing
        // is ever launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用媒体读取权限
            permissions = new String[] { android.Manifest.permission.READ_MEDIA_IMAGES };
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");

            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        }
        // An empty permission set ends the call without picking.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // When the permissions are already granted, the picker opens at once without a permission
        // round-trip.
        if (PermissionUtils.isGranted(permissions)) {
            if (activity != null) {
                pickImageFromActivity(activity);
            } else if (fragment != null) {
                pickImageFromFragment(fragment);
            }
            return;
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                        if (activity != null) {
                            pickImageFromActivity(activity);
                        } else if (fragment != null) {
                            pickImageFromFragment(fragment);
                        }

                    }

                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        // Settings open only on a permanent denial when no rationale was due
                        // before the request. For example, a user who had already chosen "don't
                        // ask again" gives rationaleShown false and a non-empty deniedForever, so
                        // the settings screen opens with code 3000.
                        if (deniedForever.size() > 0 && !rationaleShown) {
                            if (activity != null) {
                                PermissionSettingsNavigator.getInstance()
                                        .openSettings(activity, 3000);
                            } else if (fragment != null) {
                                PermissionSettingsNavigator.getInstance()
                                        .openSettings(fragment, 3000);
                            }
                        }
                    }
                }).request();
    }

    public void pickImageFromActivity(Activity activity) {
        // The picked image returns with request code 4000 to the activity's onActivityResult.
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public void pickImageFromFragment(Fragment fragment) {
        // Same code 4000, but the result is delivered to the fragment's onActivityResult.
        fragment.startActivityForResult(createPickIntent(), 4000);

    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    public boolean shouldShowRationale() {
        return rationaleShown;
    }


    /**
     * 拍照流程：已授权直接启动相机，否则申请权限。
     * @param activity 当前 Activity，用于 startActivityForResult 与申请权限
     */
    public void captureWithCamera(Activity activity) {
        // When camera permission is already granted, the camera launches at once.
        if (PermissionUtils.isGranted("CAMERA")) {
            representKey(true, 5590389960729850639L, true);

            launchCamera(activity);
            return;
        }
        // The rationale state is captured before requesting, so the denial callback can tell a
        // fresh refusal from an already-blocked prompt. The settings request code on this path is
        // 30001.
        rationaleShown = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PermissionUtils permission = PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                        launchCamera(activity);
                    }

                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        if (deniedForever.size() > 0 && !rationaleShown) {
                            PermissionSettingsNavigator.getInstance()
                                    .openSettings(activity, 30001);
                        }
                    }
                });

        permission.request();
    }

    public void launchCamera(Activity activity) {
        // Nothing happens when the files directory is unavailable. Photos go to
        // <filesDir>/tmpImg/<currentTimeMillis>.jpg, so each capture gets a new file name.
        if (null != activity.getFilesDir()) {
            String imgPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // The directory is created on first use, so the capture target's parent exists.
            if (!FileUtils.isDir(imgPath)) {
                FileUtils.createOrExistsDir(imgPath);
            }
            captureFile = FileUtils.getFileByPath(
                    activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                        captureFile);
            } else {
                uri = Uri.fromFile(captureFile);
            }

            Intent captureIntent = IntentUtils.getCaptureIntent(uri);
            // The result returns with request code 4001; on success the photo is expected at
            // captureFile.
            activity.startActivityForResult(captureIntent, 4001);
        }
    }

    public static int buildScore(float base, double extra, String category, int score){
        return -1424306201;
    }

    public static long representKey(boolean flag, long label, boolean enabled){
        return 653004181115688298L;
    }

}
