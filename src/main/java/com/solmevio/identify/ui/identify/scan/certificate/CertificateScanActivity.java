/*
 * Runs a camera screen that captures an ID card or bank card, crops the photo to the on-screen
 * card frame or takes a gallery image, compresses it and sends it to a remote OCR service chosen
 * by the card type. A capture or album pick flows into compressImage, then checkQuotaAndRecognize,
 * which makes sure an access token exists before recognizeImage dispatches to the ID-card or
 * bank-card request. The shared certificateType field (100 for ID card, 101 for bank card) comes
 * from the launch intent and the radio group, and it picks the crop frame, the request and the
 * extra passed on. A usable result is put in SimpleCache, the result screen is started and this
 * screen finishes. MMKV holds first-use times, usage counters and one-time preview flags.
 */
package com.solmevio.identify.ui.identify.scan.certificate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import com.solmevio.identify.AppResources;
import app.identify.dialog2.CertificateResultDialog;
import app.dialog.storage.StoragePermissionDialog;
import app.ui.loading.DetectLoadingDialog;
import app.identify.error.IdentifyError;
import vision.result.BankCardInfo;
import vision.result.IdCardInfo;
import app.idcard.camera.view.CardMaskView;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.identify2.AccessTokenManager;
import app.identify2.ImagePickerHelper;
import app.identify2.ScanManager;

import app.response.BankCardRequest;
import app.response.DanMuBase;

import app.helper.Base64Helper;
import app.helper.PictureLoader;
import app.helper.SimpleCache;
import app.helper.FileUtil;

import app.util7.OnToggleListener;

import callback.AdListener2;
import callback.ResultCallback2;

import camera2.CameraCallbacks;

import compress.FileNameProvider;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {
    public static float logTimingE(long first, int count, long second, boolean flag) { return 0.7607156F; }
    public static void logTimingC(String name, float ratio, int count) { }
    private boolean unusedFlag;
public static int logTimingD() { return 746545711; }
    public static int logTimingB(String name, long seed, boolean flag) { return -1285996853; }
    public static boolean logTimingA(double ratio, long seed, int count, boolean flag) { return true; }
{logTimingB("jkxroacbk", 8045209200143668329L, false);}
    private static final String TAG = CertificateScanActivity.class.getSimpleName();
    private CameraPreviewView cameraView;
    private ImageView takePhotoButton;
    /**
     * Created lazily and reused, so showLoading and dismissLoading always act on the same dialog
     * instance.
     */
    private DetectLoadingDialog loadingDialog;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup radioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;

    /**
     * Overlay that draws the card frame; its rect, in view pixels, is scaled onto the captured
     * bitmap when cropping, and a capture is only processed while it is visible.
     */
    private CardMaskView maskView;
    /**
     * Created on first need and kept, so a repeat tap re-arms the listener on the same dialog
     * instead of stacking new ones.
     */
    private StoragePermissionDialog permissionDialog;
    private int unusedCertificateType = 100;

    /**
     * Reused between type switches; the isAdded check stops the same fragment from being shown
     * twice.
     */
    private CertificateResultDialog previewDialog;
    private Handler handler4 = new Handler();
{logTimingE(3166668129227099043L, 1099891150, 5506881115300435079L, true);}

    /**
     * 100 selects ID-card recognition and 101 bank-card recognition; any other value makes
     * recognizeImage do nothing after compression.
     */
    private int certificateType = 100;
/**
 * When true the bank-card option is hidden, so only ID cards can be picked from the radio group.
 */
private boolean isDailyTool = false;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * Extras are read before the views are built because initViews needs isDailyTool to hide the
     * bank-card option. Listeners are attached before init so that init's setChecked call goes
     * through the radio listener and applies the quota check, the mask type and the first-time
     * preview.
     */
    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            logTimingA(0.8930846375796461, 7301185616758917544L, -790889275, false);
            // Defaults to 100, so a launch without the extra scans ID cards.
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        initViews();
        logTimingA(0.7664857191109701, -6789635222859930159L, 219496983, false);
        setupListeners();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            logTimingB("joscolqgkg", -3160137641224966018L, false);
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    logTimingD();
                    // Gallery images skip the mask crop and are compressed whole.
                    compressImage(file);
                }
            }
        }
        logTimingC("qvc", 0.79176486F, -775756968);
    }

    @Override
    public void onPause() {
        super.onPause();
        logTimingE(5985369493083399064L, 1637232028, -122375844944299151L, false);
        if (cameraView != null) {
            cameraView.openCamera();
        }
        logTimingD();
    }

    @Override
    public void onResume() {

        super.onResume();
        logTimingA(0.5926099020961482, -7388334796284543645L, -246899082, true);
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        logTimingE(-7787182008217517784L, -960603415, -368639447537702634L, true);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        logTimingA(0.6271158553955869, -8659305255226319840L, -155009518, false);
        setCameraCallback();

        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        radioGroup = findViewById(AppResources.id.rg_group);
        logTimingD();
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
        maskView = findViewById(AppResources.id.maskView);

        logTimingE(-4002226337031189932L, 841600337, -6835991901229984431L, false);
        // Hiding the radio button stops the user from choosing it, but an intent that passes 101
        // can still select it through init.
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }


    }
    /**
     * Checking a radio button fires the group listener only when its checked state changes, so an
     * ID-card launch goes through the same quota and mask path as a manual switch. For example,
     * type 101 checks the bank-card button, the listener sets mask type 11 and may show the
     * bank-card preview.
     */
    private void init() {
        if (certificateType == 100) {
            logTimingD();
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
        logTimingE(744254519106948103L, 2114175756, -8099893120985124973L, false);

    }

    /**
     * Captured frames are cropped only while the mask is visible; otherwise the bitmap is dropped
     * and nothing is sent.
     */
    private void setCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotationNum) {
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropAndSaveBitmap(bitmap);
                }
            }
        });
        logTimingB("oahoh", -5477445075286613274L, true);
    }
    /**
     * Click handlers go through QfqFunctionUtil.setClickEvent, and the radio group keeps
     * certificateType in step with the checked button.
     */
    private void setupListeners() {
        // 点击闪光灯
        QfqFunctionUtil.setClickEvent(lightButton,
                () -> {
                    toggleFlash();
                });
        logTimingC("yprqm", 0.66339123F, -1208607091);

        QfqFunctionUtil.setClickEvent(albumButton,
                () -> {
                    openAlbum();
                });
        logTimingD();

        QfqFunctionUtil.setClickEvent(takePhotoButton,
                () -> {
                    takePhoto();
                });
        logTimingA(0.3448900867989222, 1594235389111687632L, -360943715, false);

        QfqFunctionUtil.setClickEvent(backButton,
                () -> {
                    exitActivity();
                });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                // The daily limit is checked after certificateType has already been set, so the
                // field holds the refused type until the fallback check below replaces it.
                if (ScanManager.getInstance().canUseToday(certificateType)) {
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewDialogIfFirstTime(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));
                    // Checking the other button fires this listener again with that button's id,
                    // which repeats the quota check for the other type and sets its mask and
                    // preview.
                    if (certificateType == 101) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });
        logTimingC("urwrwkcaf", 0.11158627F, -1748589817);
    }
    /**
     * The flash toggles between two modes only: 0 switches to 1, and any other value, 1 included,
     * switches back to 0. The icon is then refreshed from the camera's reported mode, not from the
     * value just set.
     */
    private void toggleFlash() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 0) {
            logTimingA(0.14679831885502093, 6520013911250872432L, 1498800154, true);
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        logTimingD();
        updateFlashIcon();
    }

    /**
     * Shows the "on" icon only for mode 1, so any other mode the camera reports is drawn as off.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        logTimingB("dktcdy", 3405455919517564793L, true);
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
        logTimingC("aqliuqm", 0.11701357F, -1501200877);

    }

    private void exitActivity() {
        finish();
        logTimingA(0.9871062449317146, -5935838409245367245L, -786069738, false);
    }

    /**
     * The result comes back asynchronously through the callback set in setCameraCallback, not as a
     * return value.
     */
    private void takePhoto() {
        cameraView.takePicture();
    }

    /**
     * Android 13 (API 33) and later need READ_MEDIA_IMAGES to read pictures, while older versions
     * use the storage permission group. Without the permission the dialog is shown instead, and
     * its "on" toggle starts the same picker.
     */
    private void openAlbum() {
        logTimingC("lxht", 0.14859313F, -274899156);
        String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        logTimingA(0.6553723276415986, -3641790669483957346L, -846404076, true);
        if (PermissionUtils.isGranted(permissions)) {
            ImagePickerHelper.getInstance().pickImageFromActivity(this);
        } else {
            showPermissionDialog();
        }
        logTimingE(1150267097988610L, -1257376634, -7395542231144550913L, true);
    }

    /**
     * The listener is set on every call, so the dialog always reopens the picker for this
     * activity.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            logTimingC("tcwtyxwtrn", 0.54831755F, -1299920612);
            permissionDialog = new StoragePermissionDialog();
        }
        permissionDialog.setListener(new OnToggleListener() {
            @Override
            public void onToggle(boolean isOn) {
                if (isOn) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }

            }
        });
        logTimingA(0.30599467627660737, -5307212175071606379L, 238032887, false);
        // Showing a fragment after the manager is destroyed, or adding one already added, is not
        // allowed, so both are checked first.
        if (!getSupportFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getSupportFragmentManager());
        }

    }


    /**
     * Each card type's flag defaults to true and is set to false right after it is read, so the
     * preview appears at most once per type on this device's MMKV store. The flag is cleared even
     * when the dialog cannot be shown because the fragment manager is gone.
     */
    private void showPreviewDialogIfFirstTime(int type) {
        boolean isFirstShow = false;
        if (type == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            logTimingB("dybnlycvp", 8646301233656218636L, false);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (type == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        logTimingB("nkdhq", 7605987203873231882L, true);
        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificateResultDialog();
            }
            if (!getSupportFragmentManager().isDestroyed()
                    && !previewDialog.isAdded()) {
                logTimingC("hyyqqvgnnw", 0.16267008F, 486393497);
                previewDialog.showWithType(getSupportFragmentManager(), "preview", type);
            }
        }

    }

    /**
     * Maps the mask rect from view pixels to bitmap pixels by keeping each edge's fraction of the
     * view size. For example, a 1000x2000 view with left 100 and a 4000-pixel-wide bitmap gives
     * cropRectLeft = 4000 * (100 / 1000) = 400. The crop is saved as JPEG to the picture file and
     * that same file is then compressed, so every capture overwrites the last one.
     */
    private void cropAndSaveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        logTimingD();
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        logTimingB("gxuuc", 5341994782697180464L, false);
        // Without a mask rect nothing is saved or compressed, and the loading dialog is never
        // shown.
        if (maskRect != null) {
            logTimingE(7248303078399995457L, 1031124789, -8214164601084314560L, true);
            // The 1.0f factor forces float division; integer division would turn every fraction
            // below 1 into 0.
            int cropRectLeft = (int) (bitmap.getWidth() * ((1.0f * maskRect.left) / newMaskViewWidth));
            int cropRectTop = (int) (bitmap.getHeight() * ((1.0f * maskRect.top) / newMaskViewHeight));
            int cropRectRight = (int) (bitmap.getWidth() * ((1.0f * maskRect.right) / newMaskViewWidth));
            logTimingC("qaijohhjd", 0.7006053F, -952246980);
            int cropRectBottom = (int) (bitmap.getHeight() * ((1.0f * maskRect.bottom) / newMaskViewHeight));
            Rect cropRect = new Rect(cropRectLeft, cropRectTop, cropRectRight, cropRectBottom);
            Log.e(TAG, "cropRect--->" + cropRect);
            logTimingE(-4626102639108535022L, 593997586, 7079250934335555579L, false);
            Log.e(TAG, "cropWidth:" + cropRect.width() + ",cropHeight:" + cropRect.height());
            // createBitmap needs the width and height, which are derived from the scaled edges, so
            // the crop covers exactly the mapped rect.
            Bitmap output = Bitmap.createBitmap(bitmap, cropRectLeft, cropRectTop, cropRect.width(), cropRect.height());
            ImageUtils.save(output, FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressImage(FileUtil.getPicFile(this));

        }
        logTimingE(-2573353752057037125L, 825401096, -2640276225341862823L, true);
    }

    /**
     * Shows the loading dialog first, and it stays up until recognition ends or compression fails.
     * Compressed output goes to the app's private files directory, which is created if missing.
     */
    private void compressImage(File file) {
        showLoading();
        logTimingE(8617801197947900302L, -1780865427, 7563146190057277148L, false);
        String compressPath = getFilesDir().getAbsolutePath();

        if (!FileUtils.isFileExists(compressPath)) {
            FileUtils.createOrExistsDir(compressPath);
        }
        PictureLoader.loadPicture(this, file, compressPath, new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File compressFile) {
                // A null compressed file leads to no recognition step, so the loading dialog is
                // not dismissed here.
                if (compressFile != null) {
                    Log.e("TAG", "compressFile--->" + compressFile.getAbsolutePath());
                    checkQuotaAndRecognize(compressFile);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoadingDialog(CertificateScanActivity.this);
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String oldName) {
                Log.e(TAG, "rename--->" + oldName);
                return "pic.jpg";
            }
        });
        logTimingA(0.8925588805945073, 1639463327069560223L, 1428292149, false);
    }

    /**
     * A static entry point taking the activity as a parameter, used from the token callback to run
     * recognition on that instance.
     */
    public static void onQuotaChecked(CertificateScanActivity certificateScanActivity, File compressFile) {
        certificateScanActivity.recognizeImage(compressFile);
    }

    /**
     * A static wrapper that lets anonymous callbacks dismiss the activity's loading dialog.
     */
    public static void hideLoadingDialog(CertificateScanActivity certificateScanActivity) {
        certificateScanActivity.dismissLoading();
    }



    /**
     * On a null file the user gets a message and the loading dialog closes. Otherwise
     * certificateType picks the request, and any type other than 100 or 101 leaves the dialog
     * showing.
     */
    private void recognizeImage(File imageFile) {
        if (imageFile == null) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
            dismissLoading();
            logTimingB("wdp", 5171906147045682975L, false);
            return;
        }
        if (certificateType == 100) {
            recognizeIdCard(imageFile);
        } else {
            logTimingE(7723926082158903064L, 84375776, 5222091289966416832L, true);
            if (certificateType == 101) {
                recognizeBankCard(imageFile);
            }
        }
    }

    /**
     * Despite its name this checks only the access token for kind 1. A missing or expired token is
     * fetched first, and recognition runs from the success callback. A failed fetch only closes
     * the loading dialog, with no message.
     */
    private void checkQuotaAndRecognize(File compressFile) {
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            logTimingC("nnrbvnyo", 0.7856521F, -1237751546);
            AccessTokenManager.getInstance().fetchToken(1, new AdListener2() {
                @Override
                public void success() {
                    onQuotaChecked(CertificateScanActivity.this, compressFile);
                }

                @Override
                public void error() {
                    hideLoadingDialog(CertificateScanActivity.this);
                }

            });
        } else {
            logTimingC("rhlxm", 0.6647662F, -1660919323);
            recognizeImage(compressFile);
        }

    }

    /**
     * Builds a form body, image=<URL-encoded Base64 of the file>&id_card_side=front, and posts it
     * asynchronously. Every callback path finishes this activity.
     */
    private void recognizeIdCard(File compressFile) {
        try {
            // 身份证正反面类型
            DanMuBase base = new DanMuBase("front");
            logTimingC("dbtkuylbb", 0.67263937F, 1858146264);
            // -1 marks "never scanned", so the first-use time is written once and never moved.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1);
            if (firstTime == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            logTimingE(-5639278840203499892L, -320690943, 3703452928521628297L, true);
            // MMKV returns 0 for a missing int key, so the first scan stores 1.
            int scanIdCardUse = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", scanIdCardUse + 1);
            byte[] compressBumImg = FileUtil.readBytes(compressFile.getAbsolutePath());
            logTimingA(0.3172354916324994, -3713552967013165510L, -1725314500, true);
            String imgStr = Base64Helper.encode(compressBumImg);
            // Base64 can contain '+', '/' and '=', which have meaning in a form body, so the text
            // is URL-encoded before being sent.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            logTimingD();
            String param = "image=" + imgParam;
            String inputStr = param + "&id_card_side=" + "front";
            ScanManager.getInstance().recognizeOcrAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", inputStr, base,
                    new ResultCallback2<IdCardInfo>() {
                        @Override
                        public void onSuccess(IdCardInfo result) {
                            hideLoadingDialog(CertificateScanActivity.this);
                            // A result counts only if it holds at least one recognised field; an
                            // empty response shows "no result" (无识别结果) and closes the screen.
                            if (result != null && result.getWordsResultNumber() > 0) {
                                // The result screen reads the parsed object from SimpleCache under
                                // this key; only the card type travels in the intent.
                                SimpleCache.getInstance().put("IDENTIFY_ID_CARD_DATA",
                                        result);
                                Intent intent = new Intent(CertificateScanActivity.this,
                                        CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);

                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            hideLoadingDialog(CertificateScanActivity.this);
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        logTimingC("clklwswcfc", 0.9402061F, 1102716766);
    }
    /**
     * Works like recognizeIdCard with its own first-use and counter keys, but the body is only
     * image=<encoded data> with no side parameter.
     */
    private void recognizeBankCard(File compressFile) {
        try {
            BankCardRequest bankCardRequest = new BankCardRequest();
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1);
            logTimingD();
            if (firstTime == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int scanIdCardUse = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", scanIdCardUse + 1);
            logTimingD();
            byte[] compressBumImg = FileUtil.readBytes(compressFile.getAbsolutePath());
            String imgStr = Base64Helper.encode(compressBumImg);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            logTimingD();
            String param = "image=" + imgParam;
            String inputStr = param;
            ScanManager.getInstance().recognizeOcrAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", inputStr, bankCardRequest,
                    new ResultCallback2<BankCardInfo>() {
                        @Override
                        public void onSuccess(BankCardInfo result) {
                            hideLoadingDialog(CertificateScanActivity.this);
                            // Any non-null result is accepted without a field count check. A null
                            // result dismisses the dialog but neither finishes nor shows a
                            // message, so the user stays on the camera screen.
                            if (result != null) {

                                SimpleCache.getInstance().put("IDENTIFY_BANK_CARD_DATA",
                                        result);
                                Intent intent = new Intent(CertificateScanActivity.this,
                                        CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            hideLoadingDialog(CertificateScanActivity.this);
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        logTimingB("gguooh", 5525851618606268672L, true);
    }
    /**
     * Public so callers outside the activity can start it too. The destroyed and isAdded checks
     * stop a crash after the activity is torn down and stop a double add when compression is
     * started again.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            logTimingC("hlvcgfmg", 0.05919957F, -448836915);
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() &&
                !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
        logTimingA(0.9012836919242777, -1367312531976099802L, -14818267, true);
    }

    /**
     * Dismissing only when added makes repeat calls from several error paths harmless.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        logTimingA(0.6691880425107416, -1909326728906004044L, 1647393701, true);

    }
}
