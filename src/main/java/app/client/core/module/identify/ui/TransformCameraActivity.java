/*
 * Runs a camera screen that turns a face photo into either an aged face (type 9) or a cartoon
 * (type 10) through a two-step signed request, then opens the result screen. The radio group
 * rewrites identifyType, and refreshAdapter swaps which FaceSelectState list the horizontal picker
 * shows. A photo comes from the camera callback or the picker result and passes through
 * handleSelectedFile, which may first show an ad tip dialog. It then goes to compressPhotoFile, to
 * a background task that builds a Base64 JSON body, to sendSignedRequest and executeSignedRequest,
 * and finally to IdentifyResultActivity. The loading dialog is shown before compression and
 * failure branches dismiss it; work files live under cacheDir/transform, which init empties.
 */
package app.client.core.module.identify.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.client.core.AppResources;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.fmrxclvcg6.adapter.TransformCameraSelectAdapter;
import app.ui.dialog.TransformSampleDialog;
import app.ui.dialog.TransformLoadingDialog;
import app.identify.dialog2.CommonAdTipDialog;
import app.dialog.storage.StoragePermissionDialog;
import com.obmeren.app.module.widget.layout.CenterLayoutManager;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.error.ApiException;
import app.identify.model.SelectItemBean;
import app.identify.model.FaceSelectState;
import app.model.api.ShareResult;
import app.model.api.UserAge;
import app.model.api.RequestHeaders;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import upload.UploadParams;

import app.identify2.SignedApiClient;
import app.identify2.ImagePickerHelper;
import app.checkin2.ApiUrls;

import app.helper.PictureLoader;

import annotation.NonNull2;

import app.util7.OnToggleListener;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import listener.DialogCloseListener;
import listener.AdapterClickListener;
import callback.ResultCallback;

import camera2.CameraCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * identifyType is both the launch parameter and live UI state: the radio group rewrites it, and
 * the picker data, upload target, index checks and dialogs all read its current value rather than
 * the launch value.
 */
public class TransformCameraActivity extends BaseActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    /**
     * 跳转过来的功能类型
     */
    private int identifyType;

    /**
     * launch writes this extra and onInitView reads it with a default of -1, so starting the
     * screen without it closes it at once.
     */
    private static final String KEY_IDENTIFY_TYPE = "IDENTIFY_TYPE";

    //卡通类型图片id
    private int[] cartoonIds = {1, 4, 3, 2, 5};
    //卡通类型展示图片
    private int[] cartoonCoverResIds = new int[]{
            AppResources.drawable.pub_identify_4_sample_1,
            AppResources.drawable.pub_identify_4_sample_4,
            AppResources.drawable.pub_identify_4_sample_3,
            AppResources.drawable.pub_identify_4_sample_2,
            AppResources.drawable.pub_identify_4_sample_5
    };

    //年龄类型（10：10岁， 20：20岁， 30：30岁， 40：40岁， 50：50岁， 60：60岁）
    private int[] ageValues = {10, 20, 30, 40, 50, 60};
    //年龄类型展示图片
    private int[] ageCoverResIds = new int[]{
            AppResources.drawable.pub_identify_4_10_years_old_cover,
            AppResources.drawable.pub_identify_4_20_years_old_cover,
            AppResources.drawable.pub_identify_4_30_years_old_cover,
            AppResources.drawable.pub_identify_4_40_years_old_cover,
            AppResources.drawable.pub_identify_4_50_years_old_cover,
            AppResources.drawable.pub_identify_4_60_years_old_cover
    };

    private CameraPreviewView cameraView;
    private ImageView backButton;
    private ImageView switchCameraButton;
    private TransformLoadingDialog loadingDialog;
    private ImageView albumButton;
    private ImageView takePicButton;
    private RadioGroup identifyTypeGroup;
    /**
     * Holds the cartoon item list and its selected index; init builds it, and the picker click
     * listener flips item flags and moves the index together.
     */
    private FaceSelectState cartoonItems;
    /**
     * Same shape as cartoonItems but for ages, where each item's id is the age itself.
     */
    private FaceSelectState ageItems;
    private RecyclerView contentRecyclerView;

    private TransformCameraSelectAdapter adapter;

    /**
     * Created once on first need; its toggle listener is attached only at creation.
     */
    private StoragePermissionDialog privacyDialog;
    private CenterLayoutManager layoutManager;
    private CommonAdTipDialog specialEffectsDialog;
    private TransformSampleDialog tipDialog;

    //文件缓存地址
    private File pendingFile;
    private boolean uploading = false;


    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Entry point from BaseActivity: reads the type, rejects anything but 9 or 10, then binds
     * views, wires listeners and builds data in that order.
     */
    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra(KEY_IDENTIFY_TYPE, -1);
        }

        // A missing extra gives -1 and lands here, so no view is bound or camera touched for an
        // unknown type.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }

        // bindViews must come first, because setupListeners and init dereference the views without
        // null checks.
        bindViews();
        setupListeners();
        init();
    }

    private void init() {
        // Empties the cache/transform folder so a previous session's pic.jpeg or compressed copy
        // is not picked up again.
        clearTransformCache();
        // The layout manager is kept in a field so the click listener and refreshAdapter can
        // scroll the picker to the chosen item.
        contentRecyclerView.setLayoutManager(layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        contentRecyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(6), 0, false));

        adapter = new TransformCameraSelectAdapter(this);

        // value is the tapped adapter position. The old item's flag is cleared and the new one
        // set, both positions are rebound with a payload, and the stored index moves. Only in
        // cartoon mode does a tap also open the loading dialog for a sample of that id; for
        // example, position 1 maps to id 4.
        adapter.setSelectListener(new AdapterClickListener() {
            @Override
            public void onItemClick(int value) {
                if (identifyType == 10) {
                    //AI漫画
                    if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                        int currentPosition = cartoonItems.getCurrentPosition();
                        // Both indexes are checked against the current mode's list, so an
                        // out-of-range position is ignored instead of throwing.
                        if (isValidPositionIndex(currentPosition) && isValidPositionIndex(value)) {
                            SelectItemBean unselectedItem = cartoonItems.getTransformFaceSelectItemBeanList().get(currentPosition);
                            unselectedItem.setSelect(false);
                            adapter.notifyItemChanged(currentPosition, "更新状态");
                            SelectItemBean selectedItem = cartoonItems.getTransformFaceSelectItemBeanList().get(value);
                            selectedItem.setSelect(true);

                            adapter.notifyItemChanged(value, "更新状态");
                            cartoonItems.setCurrentPosition(value);

                            showResultDialog(true, selectedItem.getId());
                        }
                    }

                } else {
                    //时光穿梭
                    if (identifyType == 9 && ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                        int currentPosition = ageItems.getCurrentPosition();
                        if (isValidPositionIndex(currentPosition) && isValidPositionIndex(value)) {
                            SelectItemBean unselectedItem = ageItems.getTransformFaceSelectItemBeanList().get(currentPosition);
                            unselectedItem.setSelect(false);
                            adapter.notifyItemChanged(currentPosition, "更新状态");

                            SelectItemBean selectedItem = ageItems.getTransformFaceSelectItemBeanList().get(value);

                            selectedItem.setSelect(true);
                            adapter.notifyItemChanged(value, "更新状态");
                            ageItems.setCurrentPosition(value);
                        }
                    }
                }

                // Scrolls even when the index check above rejected the tap.
                if (layoutManager != null && contentRecyclerView != null) {
                    layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), value);
                }
            }
        });
        contentRecyclerView.setAdapter(adapter);

        cameraView.setCameraType(1);

        // check() fires the group listener set in setupListeners, which calls refreshAdapter
        // before either list exists; its null checks leave the adapter empty and the target
        // position 0 at this point.
        switch (identifyType) {
            case 9:
                //时光穿梭
                identifyTypeGroup.check(AppResources.id.rb_age);
                break;
            case 10:
                //AI漫画
                identifyTypeGroup.check(AppResources.id.rb_cartoon);
                break;
        }

        // Only fills the album thumbnail when permission is already granted; no prompt is raised
        // here.
        loadAlbumIfPermitted();

        //AI漫画数据
        cartoonItems = new FaceSelectState();
        // Index 0 matches the i == 0 flag set below, so the stored index and the highlighted item
        // agree from the start.
        cartoonItems.setCurrentPosition(0);

        List<SelectItemBean> cartoonSelectItemBeanList = new ArrayList<>();
        // cartoonIds and cartoonCoverResIds are paired by index and must keep the same length; i =
        // 1 gives cover sample_4 with id 4.
        for (int i = 0; i < cartoonIds.length; i++) {
            SelectItemBean selectItemBean = new SelectItemBean();
            selectItemBean.setCoverResId(cartoonCoverResIds[i]);
            selectItemBean.setId(cartoonIds[i]);
            if (i == 0) {
                selectItemBean.setSelect(true);
            }

            cartoonSelectItemBeanList.add(selectItemBean);
        }
        cartoonItems.setTransformFaceSelectItemBeanList(cartoonSelectItemBeanList);

        //时光穿梭数据
        ageItems = new FaceSelectState();

        List<SelectItemBean> ageSelectItemBeanList = new ArrayList<>();

        // Each age item uses the age as its id and fills the formatted description with it, for
        // example 40. Only the last item, age 60, is flagged selected.
        for (int i = 0; i < ageValues.length; i++) {
            SelectItemBean selectItemBean = new SelectItemBean();
            selectItemBean.setCoverResId(ageCoverResIds[i]);
            selectItemBean.setId(ageValues[i]);
            selectItemBean.setDesc(String.format(getString(AppResources.string.pub_identify_which_years_old_of_you), ageValues[i]));
            if (i == ageValues.length - 1) {
                selectItemBean.setSelect(true);
            }
            ageSelectItemBeanList.add(selectItemBean);
        }
        // Must equal the flagged item's index: size 6 minus 1 gives position 5, which is age 60.
        ageItems.setCurrentPosition(ageSelectItemBeanList.size() - 1);

        ageItems.setTransformFaceSelectItemBeanList(ageSelectItemBeanList);

        // Now that both lists exist, this shows the real list for the current type and scrolls to
        // its selection.
        refreshAdapter();
        showTipsIfNeeded();
    }

    /**
     * Shows the sample dialog once per mode. The MMKV flag is written before the dialog appears,
     * so it stays shown-once even if the screen closes early. Switching modes with the radio group
     * does not call this again.
     */
    private void showTipsIfNeeded() {
        String dataKey = null;
        switch (identifyType) {
            case 9:
                dataKey = "CHANGE_AGE_SAMPLE_IS_SHOW";
                //时光穿梭
                break;
            case 10:
                //AI漫画
                dataKey = "AI_CARTOON_SAMPLE_IS_SHOW";
                break;
        }
        if (!StringUtils.isEmpty(dataKey)) {
            boolean show = MMKV.defaultMMKV().decodeBool(dataKey, false);
            if (!show) {
                MMKV.defaultMMKV().encode(dataKey, true);
                showTipDialog();
            }
        }
    }

    /**
     * The loading dialog is reused across calls, but its listener is replaced each time so
     * onComplete opens the sample for the latest cartoonId. The guard skips showing when the
     * fragment manager is destroyed or the dialog is already added, which avoids a double add.
     */
    private void showResultDialog(boolean showAd, int cartoonId) {
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }

        loadingDialog.setListener(new TransformLoadingDialog.TransformCompleteListener() {
            @Override
            public void onComplete() {
                IdentifyResultActivity.startSample(TransformCameraActivity.this, identifyType, cartoonId);
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), showAd);
        }
    }

    /**
     * Used by the real upload path: no ad and id -1, while the upload callbacks dismiss the dialog
     * themselves.
     */
    private void showDefaultResultDialog() {
        showResultDialog(false, -1);
    }


    private void onBackClick() {
        finish();
    }

    /**
     * Opens the picker directly when storage access is held; otherwise the explanation dialog's
     * toggle opens it.
     */
    private void checkStoragePermission() {
        if (hasStoragePermission()) {
            ImagePickerHelper.getInstance().pickImageFromActivity(this);
        } else {
            showPermissionDialog();
        }
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void capturePhoto() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * The shutter button and a tap on the preview both go through the same "take_pic" key with
     * 800, so they share one throttle.
     */
    private void throttleCapture() {
        QfqFunctionUtil.throttle("take_pic", this::capturePhoto, 800);
    }

    private void onTakePicButtonClick() {
        throttleCapture();
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void onCameraViewClick() {
        throttleCapture();
    }

    /**
     * When ads are enabled and the user is not VIP, the stored use count is read. When it is a
     * multiple of 3, such as the default 0 or 3, it is reset to 0 and the ad tip dialog is shown,
     * and compression starts only from that dialog's onSuccess. Any other count, or no ads,
     * compresses at once.
     */
    private void handleSelectedFile(File file) {
        if (SdkManager.getSdkInfo().isAdEnabled() && !ApiUrls.isVip()) {
            int count = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
            if (count % 3 == 0) {
                MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);
                if (specialEffectsDialog == null) {
                    specialEffectsDialog = new CommonAdTipDialog();

                }

                // The callback is replaced on every call so it captures the current file, not the
                // one from an earlier capture.
                specialEffectsDialog.setCallback(new CommonAdTipDialog.Callback2() {
                    @Override
                    public void onSuccess(int time) {
                        compressPhotoFile(file);
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !specialEffectsDialog.isAdded()) {
                    specialEffectsDialog.showWithType(getSupportFragmentManager(), identifyType);
                }
                // Returns so compression is not also started directly alongside the dialog path.
                return;
            }
        }
        compressPhotoFile(file);
    }

    /**
     * The dialog and its close listener are built once. identifyType is read when the dialog
     * closes, so the sample shown uses id 1 in cartoon mode and -1 in age mode.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TransformSampleDialog();
            tipDialog.setListener(new DialogCloseListener() {
                @Override
                public void close() {
                    showResultDialog(true, identifyType == 10 ? 1 : -1);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), identifyType);
        }
    }

    private void loadAlbumIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestAlbumImage();
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; older versions use the STORAGE
     * permission group. A null or empty array counts as not granted.
     */
    private boolean hasStoragePermission() {

        final String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};

        } else {
            permissions = PermissionConstants.getPermissions(
                    PermissionConstants.STORAGE
            );
        }

        return (permissions != null) && (permissions.length != 0) && PermissionUtils.isGranted(permissions);
    }

    /**
     * On an IO thread, looks up the newest image by DATE_ADDED and returns its DATA path. On the
     * main thread the file is decoded and shown as the album button image. Older APIs append the
     * limit to the sort string instead of using query arguments.
     */
    private void loadLatestAlbumImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                ContentResolver resolver = getContentResolver();
                if (resolver == null) {
                    return null;
                }

                final String columnImageId = MediaStore.Images.Media._ID;
                final String columnPathData = MediaStore.Images.Media.DATA;
                final String columnDisplayName = MediaStore.Images.Media.DISPLAY_NAME;
                final String columnRelativePath = MediaStore.Images.Media.RELATIVE_PATH;
                final String columnDate = MediaStore.Images.Media.DATE_ADDED;

                // 创建筛选条件
                String selection = null;
                String[] selectionArgs = null;

                String[] bucketColumns = new String[]{
                        columnImageId,
                        columnPathData,
                        columnDisplayName,
                        columnRelativePath
                };

                Cursor cursor = null;
                // 执行查询
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //API 26以上
                    // 定义排序字段和排序方式
                    Bundle queryArgs = new Bundle();
                    // 设置排序方式（降序）
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    // 设置返回的最大记录数
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    // 指定排序字段
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{columnDate});

                    // From API 26, sort direction, sort column and the one-row limit are passed as
                    // query arguments.
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bucketColumns, queryArgs, null);
                } else {
                    //API 26以下
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bucketColumns, selection, selectionArgs, columnDate + " desc limit 1");
                }

                // 处理查询结果
                String result = null;
                // Reads only the first row; the loop walks every returned column and keeps just
                // the DATA value.
                if (cursor != null && cursor.moveToNext()) {
                    String[] coloumns = cursor.getColumnNames();
                    for (String coloumn : coloumns) {
                        String coloumnValue = cursor.getString(cursor.getColumnIndex(coloumn));
                        if (coloumn.equals(columnPathData)) {
                            result = coloumnValue;
                        }
                    }
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }

                return result;
            }

            @Override
            public void onSuccess(String result) {
                // An empty path or an undecodable file leaves the button's default image and
                // padding unchanged.
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is cleared so the photo fills the whole button.
                        albumButton.setPadding(0, 0,0,0);
                        albumButton.setImageBitmap(bitmap);
                    }

                }
            }
        });
    }

    /**
     * A null file returns before the loading dialog is shown. Otherwise the dialog appears first,
     * compression writes into the transform folder, and the compressed file is kept as pendingFile
     * so openResult can pass its path. The upload is then chosen by the current type. A null
     * output or a compression error dismisses the dialog.
     */
    private void compressPhotoFile(File file) {
        if (file == null) {
            return;
        }
        // Same folder the camera callback writes to and init empties.
        String outputDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(outputDir);

        showDefaultResultDialog();
        PictureLoader.loadPicture(TransformCameraActivity.this, file, outputDir, new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                if (file != null) {
                    pendingFile = file;
                    switch (identifyType) {
                        case 9:
                            uploadAgeInfoPic(file);
                            //时光穿梭
                            break;
                        case 10:
                            uploadCartoonPic(file);
                            //AI漫画
                            break;
                    }
                } else {
                    hideResultDialog();
                }
            }

            @Override
            public void error(Throwable error) {
                ToastUtils.showShort("图片压缩失败");
                hideResultDialog();
            }
        }, null);
    }

    /**
     * Builds the body {"Image": base64, "RspImgType": "url"} off the main thread, then sends the
     * signed FaceCartoonPic request. The response headers and the same body go on to
     * handleCartoonResult. An empty body dismisses the dialog.
     */
    private void uploadCartoonPic(File file) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String imageBase64 = null;
                if (file != null) {
                    byte[] fileContent = FileIOUtils.readFile2BytesByChannel(file);

                    // DEFAULT wraps the output into lines, so the encoded text contains newlines,
                    // which JSONObject escapes when serialised.
                    byte[] encoded = Base64.encode(fileContent, Base64.DEFAULT);
                    imageBase64 = new String(encoded);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", imageBase64);
                    jsonObject.put("RspImgType", "url");

                    // The variable now holds the whole JSON body, not just the Base64 text.
                    imageBase64 = jsonObject.toString();
                }

                return imageBase64;
            }

            @Override
            public void onSuccess(String imageBase64) {
                if (!StringUtils.isEmpty(imageBase64)) {
                    SignedApiClient apiClient = SignedApiClient.getInstance();

                    // Current time string handed to the request signer with the service, host,
                    // region, action and version values.
                    String date = TimeUtils.getNowString();

                    apiClient.sendSignedRequest("ft", "ft.tencentcloudapi.com",
                            "ap-guangzhou", "FaceCartoonPic",
                            "2020-03-04", date,
                            imageBase64, new AdRequestModule.RequestCallback<RequestHeaders>() {
                                @Override
                                public Class<RequestHeaders> getClazz() {
                                    return RequestHeaders.class;
                                }

                                @Override
                                public void onSuccess(RequestHeaders response) {
                                    if (response != null) {
                                        //请求成功
                                        handleCartoonResult(response, imageBase64);

                                    }

                                }

                                @Override
                                public void onError(String message) {
                                    hideResultDialog();

                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtils.showShort(message);
                                    }
                                }
                            });
                }else {
                    hideResultDialog();
                }
            }
        });
    }

    /**
     * Serialises the photo and the chosen age off the main thread, then hands the JSON to
     * requestAgeChange on the main thread. A failure in the background step dismisses the loading
     * dialog.
     */
    private void uploadAgeInfoPic(File file) {
        if (file == null || ageItems == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] fileContent = FileIOUtils.readFile2BytesByChannel(file);

                byte[] encoded = Base64.encode(fileContent, Base64.DEFAULT);
                String imageBase64 = new String(encoded);

                // Falls back to age 20 when the stored index is invalid for the current mode;
                // otherwise the selected item's id is used, so position 2 gives 30.
                long age = 20L;
                if (isValidPositionIndex(ageItems.getCurrentPosition())) {
                    age = ageItems.getTransformFaceSelectItemBeanList().get(ageItems.getCurrentPosition()).getId();
                }
                // A one-element array, so AgeInfos serialises as [{"Age":30}] for that example.
                UserAge[] ageInfos = {new UserAge()};
                ageInfos[0].setAge(age);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", imageBase64);

                    JSONArray array = new JSONArray();
                    for (int i = 0; i < ageInfos.length; i++) {
                        JSONObject ageInfJson = new JSONObject();
                        ageInfJson.put("Age", ageInfos[i].getAge());
                        array.put(ageInfJson);
                    }
                    jsonObject.put("AgeInfos", array);
                    jsonObject.put("RspImgType", "url");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return jsonObject.toString();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                hideResultDialog();
            }

            @Override
            public void onSuccess(String imageBase64) {
                requestAgeChange(imageBase64);
            }
        });

    }

    /**
     * Validates against the list of the current identifyType only. In age mode, with 6 items, 0 to
     * 5 pass and 6 fails; for any type other than 9 or 10 it always returns false.
     */
    private boolean isValidPositionIndex(int value) {
        if ((identifyType == 10) && cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null && value >= 0 && value < cartoonItems.getTransformFaceSelectItemBeanList().size()) {
            return true;
        } else if (identifyType == 9 && ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null && value >= 0 && value < ageItems.getTransformFaceSelectItemBeanList().size()) {
            return true;
        }

        return false;
    }

    /**
     * First step of the age flow: the signed ChangeAgePic request, whose response headers and the
     * same body feed dispatchAgeResult.
     */
    private void requestAgeChange(String imageBase64) {
        SignedApiClient apiClient = SignedApiClient.getInstance();

        String date = TimeUtils.getNowString();

        apiClient.sendSignedRequest("ft", "ft.tencentcloudapi.com",
                "ap-guangzhou", "ChangeAgePic",
                "2020-03-04", date,
                imageBase64, new AdRequestModule.RequestCallback<RequestHeaders>() {
                    @Override
                    public Class<RequestHeaders> getClazz() {
                        return RequestHeaders.class;
                    }

                    @Override
                    public void onSuccess(RequestHeaders response) {
                        if (response != null) {
                            dispatchAgeResult(response, imageBase64);

                        }

                    }

                    @Override
                    public void onError(String message) {
                        hideResultDialog();

                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }

                    }
                });

    }

    /**
     * Second step: executeSignedRequest combines the headers from the first call with the same
     * body. On success the dialog is dismissed and the result screen opens only when a non-empty
     * URL came back. On error a toast shows the code and message.
     */
    private void dispatchAgeResult(RequestHeaders response, String imageBase64) {
        uploading = false;
        UploadParams uploadParams = new UploadParams();
        SignedApiClient.getInstance().executeSignedRequest(response, imageBase64, uploadParams, new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult data) {
                hideResultDialog();
                if (data != null && !StringUtils.isEmpty(data.getResultUrl())) {
                    openResult(data.getResultUrl());
                }

            }

            @Override
            public void onError(ApiException e) {
                hideResultDialog();
                if (e != null) {
                    String message = "code:" + e.getCode() + ",message:" + e.getMessage();
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    /**
     * Cartoon twin of dispatchAgeResult, with the same two-step call and handling; only the order
     * of the toast and the dismiss differs on error.
     */
    private void handleCartoonResult(RequestHeaders response, String imageBase64) {
        uploading = false;
        UploadParams uploadParams = new UploadParams();
        SignedApiClient.getInstance().executeSignedRequest(response, imageBase64, uploadParams, new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult data) {
                hideResultDialog();
                if (data != null && !StringUtils.isEmpty(data.getResultUrl())) {
                    openResult(data.getResultUrl());
                }

            }

            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    String message = "code:" + e.getCode() + ",message:" + e.getMessage();
                    ToastUtils.showShort(message);
                }
                hideResultDialog();
            }
        });

    }

    /**
     * pendingFile is the compressed copy set in compressPhotoFile; if none was set, a null origin
     * path is passed.
     */
    private void openResult(String resultUrl) {
        String originPath = pendingFile != null ? pendingFile.getAbsolutePath() : null;
        IdentifyResultActivity.startResult(this, resultUrl, originPath, identifyType);
    }

    /**
     * Dismisses only when the dialog is added, so repeated calls from several failure paths do
     * nothing once it is gone.
     */
    private void hideResultDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empties the folder used by capture and compression.
     */
    private void clearTransformCache() {
        File outputDir = new File(getCacheDir().getAbsolutePath() + "/transform");
        FileUtils.deleteAllInDir(outputDir);
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        contentRecyclerView = findViewById(AppResources.id.rv_content);
        switchCameraButton = findViewById(AppResources.id.iv_switch_camera);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        albumButton = findViewById(AppResources.id.iv_album);
        backButton = findViewById(AppResources.id.iv_back);
        identifyTypeGroup = findViewById(AppResources.id.rg_group);
    }

    /**
     * The capture callback writes each photo to the fixed name pic.jpeg, so a new capture
     * overwrites the last. Only a successful save continues into handleSelectedFile.
     */
    private void setupListeners() {
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int degrees) {
                String outputDir = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(outputDir);
                File file = new File(outputDir, "pic.jpeg");
                if (bitmap != null) {
                    if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                        handleSelectedFile(file);
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        QfqFunctionUtil.setClickEvent(switchCameraButton, this::onSwitchCameraClick);

        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);

        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicButtonClick);

        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraViewClick);

        // Switching modes rewrites identifyType and redraws the picker. Each mode's selection
        // lives in its own FaceSelectState, so switching back restores the earlier position.
        identifyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_cartoon) {
                    //AI漫画
                    identifyType = 10;
                } else if (checkedId == AppResources.id.rb_age) {
                    identifyType = 9;
                }

                refreshAdapter();
            }
        });
    }

    /**
     * Hands the current mode's list to the adapter and scrolls to its stored index. A null list
     * leaves the adapter unchanged and scrolls to 0.
     */
    private void refreshAdapter() {
        int selectedPosition = 0;

        switch (identifyType) {
            case 9:
                //时光穿梭
                if (ageItems != null) {
                    adapter.setItems(ageItems.getTransformFaceSelectItemBeanList());
                    selectedPosition = ageItems.getCurrentPosition();
                }

                break;
            case 10:
                //AI漫画
                if (cartoonItems != null) {
                    adapter.setItems(cartoonItems.getTransformFaceSelectItemBeanList());
                    selectedPosition = cartoonItems.getCurrentPosition();
                }
                break;
        }
        if (layoutManager != null && contentRecyclerView != null) {
            layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), selectedPosition);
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

    /**
     * Handles only request code 4000 with RESULT_OK and data. The returned Uri is turned into a
     * File and follows the same path as a camera capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            File file = UriUtils.uri2File(data.getData());
            handleSelectedFile(file);
        }
    }

    /**
     * Static entry point; identifyType must be 9 or 10, or onInitView closes the screen.
     */
    public static void launch(Context context, int identifyType) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra(KEY_IDENTIFY_TYPE, identifyType);
        context.startActivity(intent);

    }

    /**
     * Built once; switching the toggle on opens the picker and reloads the album thumbnail.
     */
    private void showPermissionDialog() {
        if (privacyDialog == null) {
            privacyDialog = new StoragePermissionDialog();
            privacyDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean isOn) {
                    if (isOn) {
                        ImagePickerHelper.getInstance().pickImageFromActivity(TransformCameraActivity.this);
                        loadLatestAlbumImage();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !privacyDialog.isAdded()) {
            privacyDialog.showIn(getSupportFragmentManager());
        }
    }

}
