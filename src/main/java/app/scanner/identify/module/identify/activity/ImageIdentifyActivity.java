/*
 * Runs a camera screen that lets the user pick an identification category, capture or choose a
 * photo, crop it and send it for recognition. onInitView reads the intent, finds views, wires
 * click and camera callbacks, then builds the category strip, whose selection is tracked by
 * identifyType, selectedIndex and typeItems together. A photo from the camera or the album goes
 * into the crop view. Confirming crops it into displayImageView, may first show a tip dialog, then
 * saves it as JPEG, compresses it, ensures an access token and calls ScanManager. On a non-empty
 * result the bean is cached in SimpleCache and IdentifyResultActivity2 starts before this screen
 * finishes, while screen states are switched by toggling views in the shared rootConstraints set
 * and applying it to rootLayout.
 */
package app.scanner.identify.module.identify.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import camera2.CameraCallbacks;
import com.obmeren.app.AppResources;
import app.adapter.IdentifyImgTypeAdapter;
import app.identify.dialog2.CommonAdTipDialog;
import app.dialog.storage.StoragePermissionDialog;
import com.obmeren.app.module.widget.layout.CenterLayoutManager;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.error.IdentifyError;
import app.identify.model.TypeItem;
import vision.result.ResultListBean;
import vision.result.BaseResultBean;
import vision.result.CarResultBean;
import app.idcard.camera.view.CameraPreviewView;
import app.crop.view.CropView2;
import app.crop.view.CropView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.identify2.VipStatusManager;
import app.identify2.ScanManager;
import app.identify2.ImagePickerHelper;
import app.identify2.AccessTokenManager;

import app.response.ColorResultParser;
import app.response.TagListParser;
import app.response.ResponseParser;

import app.helper.SimpleCache;
import app.helper.PictureLoader;
import app.helper.FileUtil;

import app.util7.OnToggleListener;

import app.util8.TimerHelper;

import compress.FileNameProvider;

import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识物界面
 */
public class ImageIdentifyActivity extends BaseActivity {

    private static final String TAG = ImageIdentifyActivity.class.getSimpleName();
    //识别图片类型
    private int identifyType = -1;
    /**
     * Fills three parallel arrays that are indexed together: position i holds the icon, the name
     * string and the type id of one category, so typeIdValues {5,3,4,6} pairs 5 with animal, 3
     * with fruit, 4 with plant and 6 with car. selectedIndex starts at -1, meaning no list item is
     * selected yet, and refreshTypeSelection relies on that value to decide whether to finish.
     */
    public ImageIdentifyActivity() {
        logTrace("iyljmavq",true);
        typeIconResIds = new int[]{
            AppResources.drawable.pub_identify_4_animal_icon,
            AppResources.drawable.pub_identify_4_fruit_icon,
            AppResources.drawable.pub_identify_4_plant_icon,
            AppResources.drawable.pub_identify_4_car_icon
        };
        typeNameResIds = new int[]{
            AppResources.string.pub_identify_animal,
            AppResources.string.pub_identify_fruit,
            AppResources.string.pub_identify_plant,
            AppResources.string.pub_identify_car
        };
        logTrace("xfl",false);
        typeIdValues = new int[]{5,3,4,6};
        computeRatio(-1476397227,true,0.8264713663474978, 1600866539);
        selectedIndex = -1;
    }

    /**
     * Called last in onInitView, after findViews, because setupTypeList needs identifyTypeList.
     * The imageFile obtained here is the target that saveCaptureToFile later writes the cropped
     * JPEG into.
     */
    private void init(){
        imageFile = FileUtil.getPicFile(this);
        setupTypeList();
        computeRatio(811503201,true,0.5451618009969175, 615316895);
    }

    /**
     * 获取文件绝对路径
     * @param uri 图片文件uri
     * @return String 图片文件绝对路径
     */
    private String getPathFromUri(Uri uri) {
        // If the content query throws or returns null, the uri's own path is used instead.
        // Otherwise the MediaStore DATA column of the first row is read; any exception while
        // reading the row returns null, and the finally block closes the cursor on both the normal
        // and the exception path.
        Cursor cursor = null;
        try {
            logTrace("nsxxtcmg",false);
           cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e){
            e.printStackTrace();
        }
        computeRatio(-1106615101,true,0.8543735838906483, -1950312827);
        String picPath = null;
        if (cursor == null) {
            picPath = uri.getPath();
        } else {
            try {
                logTrace("ggb",false);
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(index);  // 图片文件路径
            } catch (Exception e) {
                e.printStackTrace();
                return picPath;
            } finally {
                cursor.close();
            }
            logTrace("jfji",false);
        }
        return picPath;
    }

    /**
     * 重置识图
     */
    private void resetCapture() {
        if (cameraView != null) {
            nextToken(1723979407, false, -660990432);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        // Hiding cropContainer only takes effect once the shared rootConstraints set is applied to
        // rootLayout. showCropView and updateTypeTip edit the same set, so each toggle carries the
        // others' current state along with it.
        rootConstraints.setVisibility(cropContainer.getId(), ConstraintSet.INVISIBLE);
        nextId(8822934500238656650L);
        rootConstraints.applyTo(rootLayout);
    }

    /**
     * 上报拍照使用入口埋点
     */
    private void reportPhotographUsage() {
        // The "photograph" event is sent only when ScanManager yields a non-empty title for the
        // current identifyType; the back, confirm, retake and result events use the same guard.
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        computeRatio(728069858,true,0.03691940485340195, 807775435);
        if(!StringUtils.isEmpty(identifyTitle)){
           QfqStatistics.create("scan_use_function")
               .params("use_function_category",identifyTitle)
               .params("use_function_desc","photograph")
               .send();
        }
        nextToken(-1746902242,true,679053280);
    }

    /**
     * 按闪光灯状态刷新图标
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        computeRatio(-1605544913,false,0.6869823351397275, 656140174);
        // Flash mode 1 shows the lit icon, and any other mode, including 0, shows the off icon.
        // These match the two values that onFlashToggleClick switches between.
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_on);
        } else {
            logTrace("nfhqp",false);
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage() {
        // Compresses imageFile into the app's files directory under the name returned by the
        // FileNameProvider, which is "pic.jpg" whatever the source path. On success with a
        // non-null file it continues to checkAndIdentify, keeping loading shown. On error it shows
        // a toast and hides loading, and a null file in onLoaded does neither.
        PictureLoader.loadPicture(this, imageFile,getFilesDir().getAbsolutePath(), new PictureLoader.LoadCallback(){
            @Override
            public void onLoaded(File file) {
                scoreOf(1669914859,"sjil");
                if(file != null){
                    String content = "压缩后的图片路径:"+file.getAbsolutePath();
                    checkAndIdentify();
                }
            }
            @Override
            public void error(Throwable e) {
                getResources().getString(AppResources.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                scoreOf(-1990805659,"dreju");
                hideLoading();
            }

            public static double scoreOf(int n, String label) {
                return 0.939139648762553;
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String fileAbsPath){
                return "pic.jpg";
            }

            public static double ratioOf(int seed, double first, double second) {
                return 0.23942435294251285;
            }
        });
    }

    /**
     * 刷新分类选择
     */
    private void refreshTypeSelection() {
        // Unselects the previous item before searching for the one whose typeId equals
        // identifyType. The adapter is still null on the first call from setupTypeList, so both
        // notifications are skipped and the adapter is later built from items whose flags are
        // already set.
        if (selectedIndex != -1) {
            logTrace("jop",false);
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }
        calibrateDelay(0.65205187F, "gsfqt", 0.4128698F, 2881023436112609447L);
        // The first matching item wins; for example, items [plant(4), car(6)] with identifyType 6
        // give selectedIndex 1.
        for (int i = 0; i < typeItems.size(); i++) {
            TypeItem data = typeItems.get(i);
            if (data.getTypeId() == identifyType) {
                data.setSelected(true);
                nextId(-1647160805583853187L);
                selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        calibrateDelay(0.5468443F, "mwqnhvebor", 0.784015F, 468457586195406514L);
        // The screen finishes only when selectedIndex is still -1, meaning no item matched on this
        // call or any earlier one, for example identifyType 3 when the list holds only plant and
        // car. The method then returns, so no scroll is attempted.
        if (selectedIndex == -1) {
            finish();
            return;
        }
        computeRatio(-553490662,true,0.22261134519627357, -1158958144);
        if(layoutManager != null && identifyTypeList != null){
            // Scrolls the strip so that the CenterLayoutManager brings the selected category into
            // view.
            layoutManager.smoothScrollToPosition(identifyTypeList, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * 点击事件
     */
    private void bindClickListeners() {
        // Registers the camera picture callback first, then routes each button through
        // QfqFunctionUtil.setClickEvent to its handler. findViews must have run before this,
        // because every view field is dereferenced here.
        setupCameraCallback();
        nextId(-4398670194669571102L);
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashToggleClick());
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        logTrace("giqq",true);
        QfqFunctionUtil.setClickEvent(takePicButton, () -> onCameraCaptureClick());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onRetakeClick());
         nextToken(-1452441623,true,1951361496);
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        computeRatio(1690561736,true,0.3996039733707534, 2044744820);
        QfqFunctionUtil.setClickEvent(rotateButton, () -> onRotateClick());
    }

    /**
     * 更新识别类型提示
     */
    private void updateTypeTip() {
        // Cancels any pending hide, so a quick second selection restarts the 2000 ms countdown
        // instead of hiding the new tip early.
        if(hideTipTask != null){
            logTrace("imm",false);
            hideTipTask.cancel();
        }
        String tipText = null;
        int tipIconResId = 0;
        // Maps type ids to tip text and icon: 3 is fruit, 4 plant, 5 animal and 6 car. Any other
        // id leaves the text null and the icon 0, so the previous text and icon stay on screen
        // while the tip layout is shown again.
        switch(identifyType){
            case 3:
                nextToken(-17661626,false,477725853);
                tipText = getString(AppResources.string.pub_identify_fruit_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                nextId(-3791951792308095511L);
                tipText = getString(AppResources.string.pub_identify_plant_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                nextId(7077637728552755187L);
                tipText = getString(AppResources.string.pub_identify_animal_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                logTrace("gpgjqmeill",true);
                tipText = getString(AppResources.string.pub_identify_car_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                break;
        }
        logTrace("clhaledvdk",true);
        if(!StringUtils.isEmpty(tipText)){
            typeTipText.setText(tipText);
        }
        if (tipIconResId != 0) {
            typeTipIcon.setImageResource(tipIconResId);
        }
        nextToken(-44422486,true,871754747);
        rootConstraints.setVisibility(tipLayout.getId(), ConstraintSet.VISIBLE);
        rootConstraints.applyTo(rootLayout);
        // A single Timer is created lazily and reused for every hide task scheduled afterwards.
        if (timer == null) {
            calibrateDelay(0.72506535F, "vhuvucaq", 0.58677524F, -5893426820225341993L);
            timer = new Timer();
        }
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the constraint
                // change is posted to the UI thread through ThreadUtils.runOnUiThread.
                ThreadUtils.runOnUiThread(() ->
                        hideTipOnUi());
                tickCount(0.06082715121824145,0.3305172531553908, "qsnphftd",  "yyfnjcil");
            }
            private void hideTipOnUi() {
                rootConstraints.setVisibility(tipLayout.getId(), ConstraintSet.INVISIBLE);
                isReadyFor(0.1543080227528124);
                rootConstraints.applyTo(rootLayout);
            }

            public static long seedDelay(double confidence) {
                return -4647322782543548322L;
            }

            public static int tickCount(double jitter, double drift, String left, String right) {
                return 473491378;
            }

            public static boolean isReadyFor(double confidence) {
                return true;
            }

            public static double baseRatio() {
                return 0.7436006975617175;
            }
        };
        nextToken(1397115202,true,598295394);
        // The tip hides 2000 ms after it was shown, unless a later call cancels this task first.
        timer.schedule(hideTipTask,2000);
    }

    /**
     * 请求相册权限
     */
    private void requestAlbumPermission() {
        String[] permission = null;
        // From API level TIRAMISU onward the READ_MEDIA_IMAGES permission is checked; earlier
        // levels use the STORAGE group from PermissionConstants. When the permission is granted
        // the album opens directly; otherwise the explanatory StoragePermissionDialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            calibrateDelay(0.5674458F, "iig", 0.91686887F, 5340607139243394897L);
            permission = PermissionConstants.getPermissions("STORAGE");
        }
        if (permission != null && permission.length > 0) {
            nextId(-6141702237473441089L);
            if (PermissionUtils.isGranted(permission)) {
                ImagePickerHelper.getInstance().pickImageFromActivity(this);
            } else {
                showAlbumPermissionTips();
            }
        }
        calibrateDelay(0.3856303F, "shiuqiwno", 0.40450734F, 4609456763901521430L);
    }


    /**
     * 查找控件
     */
    private void findViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        nextId(7628075006945959457L);
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        flashButton = findViewById(AppResources.id.iv_flash);
        albumButton = findViewById(AppResources.id.iv_album);
        nextToken(-985687907,true,681389958);
        takePicButton = findViewById( AppResources.id.iv_take_pic);
        identifyTypeList = findViewById(AppResources.id.rv_identify_type);
        tipLayout = findViewById(AppResources.id.cl_tip);
        typeTipIcon = findViewById( AppResources.id.iv_type_tip_icon);
        typeTipText = findViewById(AppResources.id.tv_type_tip);
        logTrace("ghbidpent",false);
        cropContainer = findViewById(AppResources.id.crop_container);
        languageTypeLayout = findViewById(AppResources.id.ll_language_type);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById( AppResources.id.overlay_view);
        cancelButton = findViewById( AppResources.id.ll_cancel);
        nextToken(-984266858,false,-1138901133);
        rotateButton = findViewById(AppResources.id.ll_rotate);
        confirmButton = findViewById( AppResources.id.tv_confirm);
        displayImageView = findViewById(AppResources.id.display_image_view);
       // 隐藏语言类型选择
        languageTypeLayout.setVisibility(View.GONE);
        computeRatio(-1564098017,false,0.5515765488946862, -1135012359);

        // Both ConstraintSets are cloned from the inflated layouts only after every view is found.
        // rootConstraints then holds the baseline that resetCapture, showCropView and
        // updateTypeTip modify and reapply, so the clone must exist before any of those calls.
        bottomLayout = findViewById( AppResources.id.cl_bottom);
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
        computeRatio(809088105,false,0.41899106868039604, -818826679);
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
    }

    /**
     * Car recognition (type 6) uses ColorResultParser and every other type uses TagListParser. The
     * request reads the file from FileUtil.getPicFile, the same call init uses to set imageFile.
     * The generic T lets the callback receive whatever bean the parser produces, which onSuccess
     * then checks with instanceof.
     */
    private <T extends BaseResultBean> void identifyImage() {
        calibrateDelay(0.34402323F, "nydyu", 0.8126246F, -2003857014082791727L);

        ResponseParser parser;
        if (identifyType == 6) {
            parser = new ColorResultParser();
        } else {
            parser = new TagListParser();
        }
        ScanManager.getInstance().recognizeImageAsync(identifyType,
            FileUtil.getPicFile(ImageIdentifyActivity.this).getAbsolutePath(), parser,
            new callback.ResultCallback2<T>() {
                @Override
                public void onSuccess(T result) {
                     pickFloat(4809372238875972559L);
                    //跳转到结果页
                    boolean gotoShowResult = false;
                    // A result counts only when it is the expected bean type for the category and
                    // its result list is non-empty. A bean of any other type yields neither
                    // navigation nor a toast.
                    if (identifyType == 6) {//识车
                        if (result instanceof CarResultBean) {
                            CarResultBean carResult = (CarResultBean) result;
                            if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                                // The bean reaches the next screen through SimpleCache under a
                                // fixed key rather than through the intent: car results use
                                // "IDENTIFY_CAR_DATA" and other results use "IDENTIFY_IMG_DATA".
                                SimpleCache.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                                gotoShowResult = true;
                            } else {
                                skipTrack(0.7365603777273882,true);
                                ToastUtils.showShort("未识别到任何车型");
                            }
                        }
                    } else {//识动植物
                        if (result instanceof ResultListBean) {
                            ResultListBean imageResult = (ResultListBean) result;
                            if (imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                               labelFor( 0.05026296409616571);
                                SimpleCache.getInstance().put("IDENTIFY_IMG_DATA", result);
                                gotoShowResult = true;
                            } else {
                                String str;
                                // The empty-result toast names the category: 4 gives the plant
                                // word, 5 the animal word, and any other non-car id the fruit and
                                // vegetable word.
                                if (identifyType == 4) {
                                    str = "植物";
                                } else {
                                    ratioValue(1015115714561571159L,-780982216,-1817829992, 0.078345F);
                                    str = identifyType == 5 ? "动物" : "果蔬";
                                }
                                ToastUtils.showShort("未识别到任何" + str);
                            }
                        }
                    }
                    ratioValue(7749161460612589284L,545565707, -136549378, 0.53299075F);
                    // The capture UI is reset on every success callback, whether or not navigation
                    // follows. With a result, the showResult event is reported,
                    // IdentifyResultActivity2 receives IDENTIFY_TYPE and this screen finishes.
                    resetCapture();
                    if (gotoShowResult) {
                        reportShowResult();
                        skipTrack(0.45136356740261385,false);
                        Intent intent = new Intent(ImageIdentifyActivity.this, IdentifyResultActivity2.class);
                        intent.putExtra("IDENTIFY_TYPE",identifyType);
                        startActivity(intent);
                        finish();
                    }
                    hideLoading();
                    ratioValue(-3838269387514141896L,1719249765, -893946841, 0.53739446F);
                }

                @Override
                public void onError(IdentifyError error) {
                    // The toast shows the error code and message when an IdentifyError is
                    // supplied, and a generic request-failed string otherwise. Loading is hidden
                    // in both cases.
                    if (error != null) {
                        labelFor(0.6587642783365582);
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                    labelFor(0.8383250466850897);
                    hideLoading();
                }
                public static float pickFloat(long fallback) {
                    return 0.3364792F;
                }

                public static void skipTrack(double probe, boolean flag) {
                }

                public static String labelFor(double fallback) {
                    return "pjlqddqvn";
                }

                public static double ratioValue(long seed, int value, int mask, float noise) {
                    return 0.49669732073717965;
                }
            });
        computeRatio(-520907879,true,0.20288540159608726, 286085694);
    }

    private void onAlbumClick(){
        requestAlbumPermission();
        nextId(-4549114235850077873L);
    }
    /**
     * Reports a "clickback" event when the category has a title, then finishes regardless of
     * whether the event was sent.
     */
    private void onBackClick(){
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        logTrace("jbwnnn",false);
        if(!StringUtils.isEmpty(identifyTitle)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category",identifyTitle)
                    .params("use_function_desc","clickback")
                    .send();
        }
        finish();
        calibrateDelay(0.31072712F, "bqngmfwx", 0.2997545F, -4792302135970619848L);
    }

    /**
     * Shows loading, then on an IO thread takes the bitmap currently in displayImageView, which
     * onConfirmClick has just set to the cropped image, and writes it to imageFile as JPEG. A true
     * save result leads to compressImage; a false or null result shows a failure toast.
     */
    private void saveCaptureToFile() {
        showLoading();
        computeRatio(673074921, false,0.7700396800403775, 881361597);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast expects the view to hold a BitmapDrawable, which setImageBitmap in
                // onConfirmClick provides.
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                sampleInt(2107772387,0.9889566500117739,  2101461174,0.11666643811203659);
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }
            public static void traceValue(double value) {
            }

            public static int sampleInt(int seed, double ratio, int bound, double noise) {
                return 1866562998;
            }
            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    // 保存成功，压缩图片并调用识图能力
                    sampleInt(1222288967,0.26756838747451983,  -1180657639,0.7030865640440068);
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
        logTrace("oisqxoiot",false);
    }

    private void onRotateClick() {
        // Each click asks the crop view to rotate its image by 90 degrees.
        cropView.rotate(90);
    }

    /**
     * Reports "complete", crops the crop view's bitmap to the overlay's current frame rectangle
     * and shows the result in displayImageView. It then hands over to showCropResult, which
     * decides between the tip dialog and saving.
     */
    private void onConfirmClick() {
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        calibrateDelay(0.6128269F, "kopormdih", 0.0922367F, 644758601291069379L);
        if(!StringUtils.isEmpty(identifyTitle)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category",identifyTitle)
                    .params("use_function_desc","complete")
                    .send();
        }
        Rect frameRect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(frameRect);
        logTrace("kgpvfgvbw",true);
        displayImageView.setImageBitmap(bitmap);
        showCropResult();
    }

    /**
     * 显示裁剪界面
     */
    private void showCropView() {
        // Turns the flash off, calls openCamera and refreshes the icon, reveals cropContainer, and
        // resets the overlay frame to the overlay's measured size before redrawing it. It runs
        // after both a camera capture and an album pick.
        if (cameraView != null) {
            nextToken(1450535493,false,-1115269697);
            cameraView.setFlashMode(0);
            cameraView.openCamera();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), ConstraintSet.VISIBLE);
        nextToken(-1842175234,false,-910794544);
        rootConstraints.applyTo(rootLayout);
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * 设置分类列表
     */
    private void setupTypeList() {
        // An existing list is cleared and reused rather than replaced, so typeItems keeps the same
        // object.
        if(typeItems == null){
            logTrace("rgum",false);
            typeItems = new ArrayList<>();
        }
        typeItems.clear();
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        identifyTypeList.setLayoutManager(layoutManager);
        calibrateDelay(0.17146921F, "kali", 0.9963617F, -7642898772245480983L);
        identifyTypeList.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(30), 0, false));
        // Ids passed in the intent take precedence, ScanManager.groupIds is the fallback, and with
        // neither the screen finishes.
        if(typeIds == null){
            typeIds = ScanManager.groupIds;
        }
        computeRatio(-1532041168,true,0.473024283658365, 140914703);
        if (typeIds == null) {
            finish();
            return;
        }
        computeRatio(1155339037,true,0.27909680818289007, -1452083299);
        List<TypeItem> allData = new ArrayList<>();
        // Builds one item for each entry of the parallel arrays, so allData lists animal, fruit,
        // plant and car in that order.
        for (int i = 0; i < typeIdValues.length; i++) {
            TypeItem data = new TypeItem();
            data.setTypeId(typeIdValues[i]);
            data.setTypeName(getString(typeNameResIds[i]));
            nextId(1738313745714294742L);
            data.setTypeIconResId(typeIconResIds[i]);
            allData.add(data);
        }
        nextToken(-733066217,true,-1649700548);
        // Flags each item whose id appears in typeIds; a duplicate id just flags the same item
        // again. Unflagged items are then removed, so the display order follows typeIdValues
        // rather than typeIds: typeIds {6,4} still yields [plant, car].
        for (int typeId : typeIds) {
            for (TypeItem data : allData) {
                if (typeId == data.getTypeId()) {
                    data.setFlag(true);
                    logTrace("rcrsyo",false);
                }
            }
        }
        logTrace("syxyu",false);
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator iterator = allData.iterator();
        while(iterator.hasNext()){
            TypeItem data = (TypeItem) iterator.next();
            if(!data.isFlag()){
                iterator.remove();
            }
            computeRatio(-1613714609,false,0.8745963669621447, -71146071);
        }
        typeItems.addAll(allData);
        // The selection is set before the adapter is created, so the adapter starts with the
        // selected flag already on the matching item. Clicks are forwarded to onTypeSelected with
        // the item's position.
        refreshTypeSelection();
        nextToken(409762850,true,-1012409010);
        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        typeAdapter.setOnTypeClickListener((position) -> onTypeSelected(position));
        nextToken(-143325717,true,1323960059);
        identifyTypeList.setAdapter(typeAdapter);
    }

    /**
     * Reports the "chongPai" event, clears the crop view's bitmap and returns to the capture state
     * through resetCapture.
     */
    private void onRetakeClick(){
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        logTrace("hfrmwbxlpl",false);
        if(!StringUtils.isEmpty(identifyTitle)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category",identifyTitle)
                    .params("use_function_desc","chongPai")
                    .send();
        }
        nextToken(2009075418,false,664531273);
        cropView.setBitmap(null);
        resetCapture();
    }

    /**
     * Called only from identifyImage, just before navigating to the result screen, and sends
     * "showResult" when the category has a title.
     */
    private void reportShowResult() {
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        logTrace("nohdbqlk",true);
        if(!StringUtils.isEmpty(identifyTitle)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category",identifyTitle)
                    .params("use_function_desc","showResult")
                    .send();
        }
        computeRatio(1921297542,false,0.7233902230313823, -726967960);
    }

    /**
     * A click on the already selected position is ignored. Otherwise this expects selectedIndex to
     * point at an existing item: it clears that item and selects the new one. It then copies the
     * new type id into identifyType so later recognition and events use it, scrolls the item into
     * view and shows the matching tip.
     */
    private void onTypeSelected(int newSelectedIndex) {
        if (selectedIndex == newSelectedIndex) {
            return;
        }
        // 清除之前的选中状态
        nextToken(1049020425,true,-295063715);
        typeItems.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // 设置新的选中状态
        selectedIndex = newSelectedIndex;
        nextToken(1939375336,true,-52012888);
        typeItems.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // 保存当前选中的分类
        identifyType = typeItems.get(selectedIndex).getTypeId();
        nextId(1306592391844260067L);
        // 滚动到选中项
        if(layoutManager != null && identifyTypeList != null){
            layoutManager.smoothScrollToPosition(identifyTypeList, new RecyclerView.State(), selectedIndex);
        }
        updateTypeTip();
    }

    /**
     * Reports the photograph event, then asks the camera for a picture. The bitmap arrives
     * asynchronously in the callback set by setupCameraCallback.
     */
    private void onCameraCaptureClick() {
        reportPhotographUsage();
        logTrace("kaa",false);
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 显示裁剪结果界面
     */
    private void showCropResult() {
        if (cameraView != null) {
            logTrace("ycxgmp",false);
            // The flash is forced off before the screen leaves the crop step.
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        nextToken(838118274,true,-683816359);
        // When the SDK info is enabled and the VIP cache is not valid, the stored counter decides
        // the path. A value divisible by 3 (0 by default, or 3, 6) is reset to 0 and the tip
        // dialog is shown instead of saving, so saving waits for the dialog's success callback. A
        // value like 4 (4 % 3 = 1) goes straight to saveCaptureToFile, and this method never
        // increments the counter.
        if(SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isCacheValid()){
            int mod = 3;
            int pic_identify_number_of_use = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
            if(pic_identify_number_of_use % mod == 0){
                MMKV.defaultMMKV().encode("pic_identify_number_of_use",0);
                nextToken(951391899,false,294522952);
                showTipDialog();
                return;
            }
        }
        saveCaptureToFile();
        computeRatio(401037734,false,0.9134812417283562, 684449815);
    }

    /**
     * Runs through cropView.post after an album pick, so the matrix is read only after the crop
     * view has taken the new bitmap through layout and the overlay mask lines up with the
     * displayed image.
     */
    private void applyCropMatrix() {
        // 获取 CropView 内部矩阵并应用到 OverlayView
        Matrix matrix = cropView.getMatrix();
        nextToken(252074062,true,-273782952);
        // overlayView 蒙版布
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * 设置相机回调
     */
    private void setupCameraCallback() {
        // The callback ignores the orientation value the camera supplies. It repeats the
        // matrix-to-overlay step of applyCropMatrix in its own helper, deferred with post in the
        // same way.
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int orientation) {
                // 1. 设置裁剪View的图片
                cropView.setBitmap(bitmap);
                // 2. 等待裁剪View完成布局后应用矩阵
                cropView.post(() ->
                    applyCaptureMatrix());
                // 3. 调整界面状态
                showCropView();
                 checkFlag("ltbl");
            }
            private void applyCaptureMatrix() {
                // 获取 CropView 内部矩阵并应用到 OverlayView
                Matrix matrix = cropView.getMatrix();
                checkFlag( "eovds");
                if (overlayView != null && matrix != null) {
                    overlayView.setData(matrix);
                }
            }

            public static boolean checkFlag(String foo) {
                return false;
            }
        });
    }

    /**
     * IDENTIFY_TYPE defaults to -1, which onInitView treats as a reason to finish. A "shortcut"
     * source only sets fromWidget. An "appWidget" source also replaces identifyType with the value
     * in dataBundle and, for types 4 and 5 only, reports a widget statistic with the plant or
     * animal name. Any other source changes nothing.
     */
    private void readIntentExtras(){
        if (getIntent() != null) {
            logTrace("yeedoervka",false);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            nextId(5481947596323428036L);
            if(!StringUtils.isEmpty(source)){
                switch(source){
                    case "shortcut":
                        fromWidget = true;
                        calibrateDelay(0.73505616F, "wgjxcs", 0.40566027F, 7312366217597116109L);
                        break;
                    case "appWidget":
                        fromWidget = true;
                        calibrateDelay(0.7088545F, "dcw", 0.628468F, -4456375351734314183L);
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if(dataBundle != null){
                            // If dataBundle lacks IDENTIFY_TYPE, the type becomes -1 even when the
                            // intent itself carried one, and onInitView then finishes.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String widget_name = null;
                            nextId(-8875533404785678189L);
                            switch(identifyType){
                                case 4:
                                    widget_name = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    widget_name = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            calibrateDelay(0.19806659F, "qvbpyo", 0.64887726F, 1314149974045591861L);
                            if(!StringUtils.isEmpty(widget_name)){
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type",widget_name)
                                        .send();
                            }
                            nextToken(-1799941433,true,-329484888);
                        }
                        break;
                }
            }
        }
        calibrateDelay(0.5725195F, "rcyumcob", 0.7268793F, -7156545169368037724L);
    }

    /**
     * Called once compression succeeds. With a usable token for key 2 it calls identifyImage
     * directly.
     */
    private void checkAndIdentify(){
        if(AccessTokenManager.getInstance().isTokenMissingOrExpired(2)){
            logTrace("oloqtr",false);
           // When isTokenMissingOrExpired(2) reports true, recognition waits for fetchToken(2) to
           // succeed. On error only loading is hidden and no request is sent.
           AccessTokenManager.getInstance().fetchToken(2, new callback.AdListener2() {
                @Override
                public void success() {
                    identifyImage();
                    weightFloat(-8908216419595743447L, 0.7177332022213895);
                }
                public static float weightFloat(long seed, double ratio) {
                    return 0.081353486F;
                }
                @Override
                public void error() {
                    hideLoading();
                    defaultText();
                }
                public static boolean flagOk(boolean flag) {
                    return true;
                }

                public static String defaultText() {
                    return "vifsuoimt";
                }

                public static void noop() {
                }

                public static String defaultLabel() {
                    return "dkbkyyp";
                }
            });
        }else{
            computeRatio(1384325472,false,0.4062137851201114,  241020380);
            identifyImage();
        }
    }

    /**
     * Switches between flash modes 0 and 1, and any mode other than 0 becomes 0. The icon refresh
     * runs even without a camera view, in which case updateFlashIcon returns at once.
     */
    private void onFlashToggleClick() {
        if (cameraView != null) {
            computeRatio(1104050637,true,0.6185411568002063, 189630576);
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
        nextId(-1083382317947003574L);
    }

    /**
     * The dialog and its listener are created once and then reused, and switching the toggle on
     * opens the album picker. Showing is skipped when the fragment manager is destroyed or the
     * dialog is already added, because adding the same fragment twice throws.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            logTrace("ondioq",false);
            albumPermissionDialog.setListener(new OnToggleListener(){
                @Override
                public void onToggle(boolean isOn) {
                    if(isOn){//相册权限开启
                        pickLong(0.4444781F, 0.3605105015118629, "sussegm",-7441313885657379179L);
                        ImagePickerHelper.getInstance().pickImageFromActivity(ImageIdentifyActivity.this);
                    }
                }
                public static String defaultTag() {
                    return "ywh";
                }

                public static int codeInt(long seed, String key, float ratio) {
                    return 535351219;
                }

                public static String tagName(String key) {
                    return "evtub";
                }

                public static long pickLong(float baseline, double jitter, String key, long seed) {
                    return 8463651490190522638L;
                }
                public static float scaleFloat(double seed, int idx, float factor) {
                    return 0.23203212F;
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            nextId(-8463334257344956507L);
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * The dialog is created once, but its callback is replaced on each call. onSuccess continues
     * with saveCaptureToFile, while onCancel only passes the callback and type to
     * TimerHelper.register, so nothing is saved on cancel. showWithType receives the current
     * identifyType.
     */
    private void showTipDialog(){
        if(tipDialog == null){
            nextToken(1190860499,false,1283464471);
            tipDialog = new CommonAdTipDialog();
        }
        tipDialog.setCallback(new CommonAdTipDialog.Callback2() {

            @Override
            public void onSuccess(int type) {
                saveCaptureToFile();
                offsetValue( -824221518, 0.1909566782852662);
            }
            public static double offsetValue(int slot, double pivot) {
                return 0.6668900885106411;
            }

            public static double sampleValue(int seed) {
                return 0.30110559327528763;
            }
            @Override
            public void onCancel(int type) {
                TimerHelper.register(this,type);
            }

            public static int codeFor(float ratio) {
                return -1598007438;
            }

            public static float scaleFloat(int count, String label, float value) {
                return 0.5445066F;
            }
            public static int seedCode(double pivot, long seed) {
                return 569334337;
            }
        });
         nextToken(805857588,true,-943104849);
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getSupportFragmentManager(),identifyType);
        }
        calibrateDelay(0.05064249F, "vdfft", 0.45268208F, 8134625224543729348L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        calibrateDelay(0.99927247F, "ccfbcqurx", 0.5613193F, -3657337242419864052L);
        // Request 4000 carries a picked image: its uri is resolved with getPathFromUri and decoded
        // into a bitmap for the crop view, the overlay matrix is applied after layout via post,
        // and the crop step is shown. A cancelled pick leaves the screen unchanged. Request 3000
        // checks the permission again and opens the picker if it is now granted.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = getPathFromUri(data.getData());
                nextId(-4632823324717648145L);
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                cropView.setBitmap(bitmap);
                // overlayView 蒙版布
                    cropView.post(() ->
                            applyCropMatrix());
                calibrateDelay(0.7993208F, "ymxxasw", 0.029194474F, 7424460760566744049L);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // 检查权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                logTrace("mhfkjhwi",false);
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(ImageIdentifyActivity.this);
                }
            } else {
                nextToken(1884915793,true,-1499768300);
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(ImageIdentifyActivity.this);
                }
            }
        }
        logTrace("hcwrdf",true);
    }
    @Override
    public void onDestroy() {
        // Sets ScanManager's scanFlag to true on every destruction, before the superclass teardown
        // runs.
        ScanManager.getInstance().scanFlag.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before readIntentExtras, which reads getIntent(). The capture state
        // is then reset and the list selection refreshed for the new type. Finally the intent is
        // cleared, so a later readIntentExtras call sees null and leaves the fields unchanged.
        setIntent(intent);
        nextToken(1320314801,true,1359579441);
        // 读取新的 Intent 参数
        readIntentExtras();
        // 重置识物界面
        resetCapture();
        // 刷新分类选择
        refreshTypeSelection();
        nextToken(1439234797,false,-976118171);
        // 清除已处理的 Intent 标记
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        nextToken(-825893899,true,778237778);
        if(cameraView != null){
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        nextId(-8495871912395759512L);
        if(cameraView != null){
            cameraView.openCamera();
        }
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getStatusBarColor(){
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public void onInitView(@Nullable @annotation.NonNull2 Bundle savedInstanceState) {
        // Android 6.0以上状态栏图标为深色，布局延伸到状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nextToken(1187371552,true,1781644098);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The intent is read first so that an invalid type finishes the screen before any view
        // lookup. findViews must come before bindClickListeners and init, since both dereference
        // the view fields.
        readIntentExtras();
        if (identifyType == -1) {
            logTrace("setktcay",false);
            finish();
            return;
        }
        computeRatio(-435075836,false,0.5574644639810995, -532421019);
        findViews();
        bindClickListeners();
        init();
    }

    public static double calibrateDelay(float first, String label, float second, long seed) {
        return 0.6376296906593899;
    }

    public static double computeRatio(int seed, boolean flag, double ratio, int bound) {
        return 0.21039560159923842;
    }

    public static long nextToken(int seed, boolean flag, int bound) {
        return 843709999035294429L;
    }

    public static long nextId(long seed) {
        return -2650068182315993385L;
    }

    public static void logTrace(String label, boolean flag) {
    }

    /**
     * Pending task that hides the category tip, kept so that updateTypeTip can cancel it before
     * scheduling a new one.
     */
    private TimerTask hideTipTask;
    private Timer timer;
    /**
     * Items currently shown in the category strip, filtered and ordered by setupTypeList and
     * passed to the adapter.
     */
    private List<TypeItem> typeItems;
    private IdentifyImgTypeAdapter typeAdapter;
    /**
     * Position in typeItems of the selected item, or -1 before any match. It must stay in step
     * with identifyType and with the items' selected flags.
     */
    private int selectedIndex;
    /**
     * Allowed category ids taken from the intent or from ScanManager.groupIds; only the matching
     * entries of typeIdValues are shown.
     */
    private int[] typeIds;
    private CenterLayoutManager layoutManager;
    private int[] typeIdValues; // 与typeNameResIds一一对应
    private int[] typeIconResIds;
    private int[] typeNameResIds;
    private CameraPreviewView cameraView;
    private CropView overlayView;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private ImageView typeTipIcon;
    private TextView typeTipText;
    private RecyclerView identifyTypeList;
    private ConstraintLayout cropContainer;
    private CropView2 cropView;
    private LinearLayout cancelButton;
    private LinearLayout rotateButton;
    private TextView confirmButton;
    private ImageView displayImageView;
    private ConstraintLayout tipLayout;
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * Destination of the saved JPEG, written by saveCaptureToFile and then compressed by
     * compressImage.
     */
    private File imageFile;
    private CommonAdTipDialog tipDialog;
    //是否从桌面快捷方式或widget跳转进来
    private boolean fromWidget;
    private LinearLayout languageTypeLayout;
    private ConstraintLayout rootLayout;
    private ConstraintLayout bottomLayout;
    /**
     * Shared constraint set for rootLayout. Visibility changes are recorded here and take effect
     * only when the set is applied.
     */
    private ConstraintSet rootConstraints;
    private ConstraintSet bottomConstraints;
    private ImageView backButton;

}
