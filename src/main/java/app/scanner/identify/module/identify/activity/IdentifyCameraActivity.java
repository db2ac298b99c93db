/*
 * Runs a capture-and-recognize screen: the user picks a recognition type from a row of radio
 * buttons, takes a photo through the camera preview or picks one from the album, crops it, and the
 * cropped image is sent for recognition. A confirmed crop is shown in displayImageView and then
 * flows through identifyPhoto, compressAndIdentify, checkPermissionThenIdentify and
 * identifyWithModel. That chain saves it as a JPEG, compresses it, makes sure an access token
 * exists, then calls ScanManager with a parser chosen by identifyType. A non-empty result is
 * stored in SimpleCache under a type-specific key before IdentifyResultActivity is started. The
 * fields identifyType, identifying and languageIndex are shared by every step, and onInitView must
 * read the intent before any view is bound.
 */
package app.scanner.identify.module.identify.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.scanner.identify.R;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.error.IdentifyError;
import app.identify.model.LanguageItem;
import vision.result.BaseResultBean;
import vision.result.CarResultBean;
import vision.result.FruitResultBean;
import vision.result.PlantAndFruitResultBean;
import app.idcard.camera.view.CameraPreviewView;
import app.crop.view.CropView;
import app.crop.view.CropView2;
import app.dialog.BaseSupportDialogFragment;
import app.scanner.common.widget.text.AdTipView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.popup2.PopupListController;

import app.identify2.AccessTokenManager;
import app.identify2.ScanManager;
import app.identify2.ImagePickerHelper;

import app.response.SimpleResultParser;
import app.response.TagResultParser;
import app.response.ResponseParser;
import app.response.ColorResultParser;

import app.helper.PictureLoader;
import app.helper.SimpleCache;
import app.helper.FileUtil;

import app.util7.OnToggleListener;

import callback.AdListener2;
import callback.ResultCallback2;

import app.adloader.SdkManager;

import ads.model.AdRequest;

import adcallback.AdCallbacks;

import camera2.CameraCallbacks;

import compress.FileNameProvider;

import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Three view layers share the screen: the camera layer, the crop layer, and an image view holding
 * the confirmed crop that recognition reads from. Helpers switch between these layers by toggling
 * visibility.
 */
public class IdentifyCameraActivity extends BaseSupportDialogFragment {
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private RadioGroup radioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backImage;
    // 相机层
    private ConstraintLayout takePictureContainer;
    /**
     * Its picture callback is registered in bindViews; each captured bitmap is passed straight
     * into the crop layer.
     */
    private CameraPreviewView cameraView;
    // 预览层
    private ConstraintLayout cropContainer;
    private CropView2 cropView;
    /**
     * Supplies the crop frame: getFrameRect gives the rectangle that confirm cuts from cropView,
     * and showCropView resets the frame to this view's measured size.
     */
    private CropView overlayView;
    /**
     * Holds the cropped bitmap between confirm and the background save in identifyPhoto, which
     * reads its drawable as a BitmapDrawable.
     */
    private ImageView displayImageView;

    // 语言选择
    private TextView languageText;
    private ImageView languageArrow;
    private PopupListController languagePopup;
    private LinearLayout languageLayout;

    /**
     * Rebuilt by initLanguages so that each item's type equals its list position, which lets the
     * selection code use item.getType() directly as an index.
     */
    private List<LanguageItem> languageList;

    // 引导文案
    private TextView guideText;

    // 广告提示
    private AdTipView adTipView;
    private ConstraintLayout bottomLayout;

    private StoragePermissionDialog albumPermissionDialog;

    private Handler handler = new Handler();

    // 类型选择 2:文字 3:果蔬 4:植物 5:动物 6:车型
    private int identifyType = -1;
    /**
     * Set to true for both the "shortcut" and "appWidget" sources in readIntentExtras.
     */
    private boolean fromWidget;
    /**
     * Comes from the "typeIds" extra; when that extra is absent, replaceTypeIds falls back to
     * ScanManager.groupIds.
     */
    private int[] typeIds;
    /**
     * Indexes both languageList and languageNames; it is reset to 0 every time the camera layer is
     * shown again.
     */
    private int languageIndex = 0;

    /**
     * 0：简体中文+英文
     * 1：英文
     * 2：葡萄牙语
     * 3：法语
     * 4：德语
     * 5：意大利语
     * 6：西班牙语
     * 7：俄语
     * 8：日语
     * 9：韩语
     */
    private String[] languageNames = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};


    // 是否来自所有工具列表
    private boolean isFromDailyTool = false;

    // 图片处理
    private File compressedFile;

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    /**
     * Must run after bindViews, because updateGuideVisibility writes to guideText.
     */
    private void init() {
        initLanguages();
        // The same FileUtil.getPicFile call is made again in identifyWithModel to find the path
        // that gets uploaded.
        compressedFile = FileUtil.getPicFile(this);
        updateGuideVisibility();
    }

    /**
     * setupCameraCallback runs before cropView is assigned further down. That works because the
     * callback only reads cropView when a picture is actually taken. The ConstraintSet is cloned
     * here, before updateAdVisibility uses it.
     */
    private void bindViews() {
        radioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backImage = findViewById(R.id.iv_back);

        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        setupCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);

        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);

        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);

        languageText = cropContainer.findViewById(R.id.tv_language_type);
        languageArrow = cropContainer.findViewById(R.id.iv_arrow);
        languageLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);

        guideText = takePictureContainer.findViewById(R.id.tv_guide_step_one);

        adTipView = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        // The clone captures every constraint of bottomLayout at this moment; each later applyTo
        // writes all of them back, not only the visibility of the tip.
        constraintSet.clone(bottomLayout);
        updateAdVisibility();
    }

    /**
     * Clears and refills the list, so calling it twice never duplicates entries. Only position 0
     * starts out selected. For example, "ENG" ends up at index 1 with type 1.
     */
    private void initLanguages() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        languageList.clear();
        for (int i = 0; i < languageNames.length; i++) {
            LanguageItem item = new LanguageItem();
            if (i == 0) {
                item.setSelect(true);
            }
            item.setValue(languageNames[i]);
            item.setType(i);
            languageList.add(item);
        }
    }

    /**
     * This is registered after checkRadioForType in onInitView, so the initial programmatic check
     * does not reach this listener. Later checks, such as the ones made from onNewIntent, do reach
     * it.
     */
    private void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than these four leave identifyType unchanged, but the scroll, guide
                // and ad updates below still run.
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                postScrollToChecked();
                updateGuideVisibility();
                updateAdVisibility();
            }
        });

        QfqFunctionUtil.setClickEvent(backImage, () -> closeWithReport());
    }

    /**
     * The rotation degree reported by the camera is not applied here. The bitmap goes to cropView
     * exactly as it was received.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap src, int degree) {
                    // The camera layer is hidden at once, before the crop layer is laid out, so
                    // the two layers do not show together.
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    // 设置到预览View
                    cropView.setBitmap(src);
                    showCropView();
                }
            });
        }
    }

    /**
     * Sends the "photograph" event only when ScanManager has a title for the current type. With an
     * empty title, nothing is sent.
     */
    private void reportPhotograph() {
        String title = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", title)
                    .params("use_function_desc", "photograph").send();
        }
    }

    /**
     * Switching the flash off here means a later return to the camera starts with flash off;
     * updateFlashIcon keeps the button in step with that.
     */
    private void hideCameraViews() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backImage.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        // The crop layer is hidden here as well; showCropView makes it visible again right after
        // calling this method.
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void reportShowResult() {
        String title = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", title)
                    .params("use_function_desc", "showResult").send();
        }
    }

    /**
     * Besides restoring the camera layer, this resets the language choice to index 0 and its
     * default label. A returning user therefore always starts from the first language.
     */
    private void showCameraView() {
        updateFlashIcon();
        backImage.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);

        if (languagePopup != null) {
            languagePopup.dismiss2();
        }

        // The old selection flag is cleared before languageIndex moves, so only one item stays
        // marked as selected.
        languageList.get(languageIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageList.get(languageIndex).setSelect(true);
    }

    /**
     * The crop layer was INVISIBLE rather than GONE, so it keeps taking part in layout. The
     * overlay's measured width and height are therefore available when the frame is reset to cover
     * it.
     */
    private void showCropView() {
        hideCameraViews();
        cropContainer.setVisibility(View.VISIBLE);

        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // The language row is shown only for type 2. onInitView closes the screen for type 2, so
        // in practice it appears only when onNewIntent has switched to that type.
        if (identifyType == 2) {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The dialog is created once and then reused. Its toggle opens the picker only when the
     * callback passes true.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean isOpen) {
                    if (isOpen) {
                        ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, so repeated taps do not stack copies of it.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Only mode 1 counts as on; any other mode value shows the off icon.
     */
    private void updateFlashIcon() {
        // 1: 闪光灯开启
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Flash is turned off before recognition, and identifyPhoto then shows the loading state.
     */
    private void resetFlashAndIdentify() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        identifyPhoto();
    }

    /**
     * Loading is shown before the ad request and hidden when the ad appears. Recognition starts on
     * dismiss whether or not the reward was earned, and starts at once when no reward module is
     * present.
     */
    private void showResultAd() {
        if (SdkManager.getRewardModule() != null) {
            AdRequest request = new AdRequest(this);
            request.setUrl("view_results_interaction");
            showLoading();
            SdkManager.getRewardModule().showAd(request, new AdCallbacks.AdErrorListener() {
                @Override
                public void onAdShow() {
                    hideLoading();
                }

                @Override
                public void onAdDismiss(boolean rewarded) {
                    // 开始识别
                    identifyPhoto();
                }
            });
        } else {
            identifyPhoto();
        }
    }

    /**
     * Picks which permission to check by API level. On level 33 and above that is
     * READ_MEDIA_IMAGES; below 33 it is the storage group. A null or empty permission array does
     * nothing.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permission;
            if (Build.VERSION.SDK_INT >= 33) {
                permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permission != null && permission.length > 0) {
                // When the permission is already granted, the picker opens directly; otherwise the
                // explanatory dialog is shown first.
                if (PermissionUtils.isGranted(permission)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    /**
     * Toggles between modes 0 and 1. Any mode other than 0 switches to 0.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Follows whether the language popup is meant to be open. The popup's dismiss callback clears
     * it so that the next tap opens the popup again.
     */
    private boolean showingLanguage = false;

    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showingLanguage = !showingLanguage;
            if (showingLanguage) {
                if (languagePopup == null) {
                    // The popup and its listener are created on first use only and reused after
                    // that. The application context is passed, not this screen.
                    languagePopup = new PopupListController(getApplicationContext());
                    languagePopup.setListener(new PopupListController.SelectionListener() {
                        @Override
                        public void onSelect(LanguageItem item) {
                            if (item != null) {
                                languageList.get(languageIndex).setSelect(false);
                                // getType works as an index only because initLanguages gives each
                                // item a type equal to its position in the list.
                                languageIndex = item.getType();
                                languageList.get(languageIndex).setSelect(true);
                                languageText.setText(item.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            showingLanguage = false;
                        }
                    });
                }
                languagePopup.show(languageLayout, languageList, languageLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) {
                    languagePopup.dismiss2();
                }
            }
        }
    };

    /**
     * The statistic is sent before capture starts; the captured frame arrives later through the
     * callback set in setupCameraCallback.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 拍照上报
            reportPhotograph();
            cameraView.takePicture();
        }
    };

    /**
     * 动态更新广告提示的显示
     */
    private ConstraintSet constraintSet;

    /**
     * Needs constraintSet, which bindViews creates before its first call here. The tip is shown
     * only when SdkInfo exists and reports itself enabled; a null SdkInfo hides it.
     */
    private void updateAdVisibility() {
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            // 广告开启时显示广告提示
            constraintSet.setVisibility(adTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(adTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * Sends the "chongPai" event, clears the crop bitmap, and returns to the camera layer. That
     * return also resets the language choice.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = ScanManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(title)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", title)
                        .params("use_function_desc", "chongPai").send();
            }
            cropView.setBitmap(null);
            showCameraView();
        }
    };

    /**
     * The crop must be placed in displayImageView before recognition starts, because identifyPhoto
     * reads its bitmap from that view and nowhere else.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = ScanManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(title)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", title)
                        .params("use_function_desc", "complete").send();
            }
            // 确定
            // 获取裁剪位置信息
            Rect cropRect = overlayView.getFrameRect();
            // cropBitmap receives the overlay's frame rectangle, which is measured in the
            // overlay's own coordinates.
            Bitmap cropped = cropView.cropBitmap(cropRect);
            displayImageView.setImageBitmap(cropped);
            resetFlashAndIdentify();
        }
    };

    /**
     * Guards against overlapping recognition runs. It is set in identifyPhoto and cleared on each
     * failure path and on every result callback.
     */
    private boolean identifying = false;

    /**
     * The loading state is shown even when a run is already in progress. The guard only prevents a
     * second background job; it does not hide the loading state.
     */
    private void identifyPhoto() {
        showLoading();
        if (identifying) {
            return;
        }
        identifying = true;
        // Encoding the JPEG runs on the IO pool. The boolean returned by ImageUtils.save chooses
        // between continuing and showing the failure toast.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 切到子线程
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, compressedFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result is treated the same as false: a toast is shown, the flag is
                // cleared, and loading is hidden.
                if (result != null && result) {
                    compressAndIdentify();
                } else {
                    ToastUtils.showShort("识别失败");
                    identifying = false;
                    hideLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("识别失败");
                identifying = false;
                hideLoading();
            }
        });
    }

    /**
     * PictureLoader writes its output into the app's files directory. The name provider maps every
     * original name to "pic.jpg".
     */
    private void compressAndIdentify() {
        PictureLoader.loadPicture(this, compressedFile, getFilesDir().getAbsolutePath(), new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File imgFile) {
                // Recognition continues only when a non-null file comes back.
                if (imgFile != null) {
                    // 执行识别操作
                    checkPermissionThenIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                identifying = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, new FileNameProvider() {

            @Override
            public String getFileName(String originName) {
                return "pic.jpg";
            }
        });

    }

    /**
     * Looks up the token under id 2. A missing or expired token is fetched first, and recognition
     * continues only once that fetch succeeds.
     */
    private void checkPermissionThenIdentify() {
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new AdListener2() {
                @Override
                public void success() {
                    identifyWithModel();
                }

                // A failed fetch clears the loading state and the guard without showing a toast.
                @Override
                public void error() {
                    hideLoading();
                    identifying = false;
                }
            });
        } else {
            identifyWithModel();
        }
    }

    /**
     * Picks the parser from identifyType. Type 3 uses SimpleResultParser, types 4 and 5 use
     * TagResultParser, and type 6 uses ColorResultParser. Any other value, such as 2 or -1
     * arriving through onNewIntent, ends here with a toast.
     */
    private <T extends BaseResultBean> void identifyWithModel() {
        ResponseParser parser = null;
        if (identifyType == 3) {
            parser = new SimpleResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new TagResultParser();
        } else if (identifyType == 6) {
            parser = new ColorResultParser();
        }
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            hideLoading();
            return;
        }
        // The generic T only types the callback. Each branch below still checks the concrete bean
        // class before casting, so a bean of another class gives success false without an error.
        ScanManager.getInstance().recognizeImageAsync(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new ResultCallback2<T>() {
            @Override
            public void onSuccess(T result) {
                boolean success = false;
                if (identifyType == 3) {
                    if (result instanceof FruitResultBean) {
                        FruitResultBean fruitResultBean = (FruitResultBean) result;
                        // Fruit counts as found when the result count is above zero. Plant, animal
                        // and car results need a non-null, non-empty result list instead.
                        if (fruitResultBean.getResult_num() > 0) {
                            SimpleCache.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);
                            success = true;
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (result instanceof PlantAndFruitResultBean) {
                        PlantAndFruitResultBean plantAndFruitResultBean = (PlantAndFruitResultBean) result;
                        if (plantAndFruitResultBean.getResult() != null && plantAndFruitResultBean.getResult().size() > 0) {
                            // Plants and animals share one bean class but are stored under
                            // separate cache keys; the result screen is expected to look up the
                            // key that matches IDENTIFY_TYPE.
                            if (identifyType == 4) {
                                SimpleCache.getInstance().put("IDENTIFY_PLANT_DATA", plantAndFruitResultBean);
                            } else {
                                SimpleCache.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAndFruitResultBean);
                            }
                            success = true;
                        } else {
                            String type = identifyType == 4 ? "植物" : "动物";
                            ToastUtils.showShort("未识别到任何" + type);
                        }
                    }
                } else if (identifyType == 6) {
                    if (result instanceof CarResultBean) {
                        CarResultBean carResultBean = (CarResultBean) result;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            SimpleCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                            success = true;
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                // The guard is cleared before the result screen starts, so a new run can begin as
                // soon as the user returns.
                identifying = false;
                if (success) {
                    // 上报结果页展示
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    // The save option is offered only when the screen was not opened from the
                    // daily tool list.
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                    startActivity(intent);
                }
                // Whether or not anything was found, loading is hidden and the camera layer is
                // restored, which also resets the chosen language.
                hideLoading();
                // 回到相机界面
                showCameraView();
            }

            @Override
            public void onError(IdentifyError error) {
                // When the error object is present, its code and message are shown; a null error
                // falls back to the generic request-failure string.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                identifying = false;
                hideLoading();
            }
        });
    }

    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            showCameraView();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90);
        }
    };

    /**
     * Queries the content URI and reads its "_data" column. If the query throws or returns no
     * cursor, the URI's own path is used. If reading the cursor fails, the result stays null and
     * the cursor is still closed.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String realPath = null;
        if (null == cursor) {
            realPath = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("_data");
                realPath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return realPath;
    }

    /**
     * Makes visible only the buttons whose ids appear in typeIds, from 3 to 6. Other values are
     * ignored, and buttons not listed keep whatever visibility the layout gives them.
     */
    private void replaceTypeIds() {
        if (typeIds == null) {
            typeIds = ScanManager.groupIds;
        }

        for (int typeId : typeIds) {
            if (typeId == 3) {
                radioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                radioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                radioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                radioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unmatched types leave the previous guide text in place, because the text is only set for a
     * non-empty string.
     */
    private void setGuideText() {
        String guideStr = null;
        if (identifyType == 3) {
            guideStr = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
        } else if (identifyType == 4) {
            guideStr = getResources().getString(R.string.pub_identify_guide_step_one_plant);
        } else if (identifyType == 6) {
            guideStr = getResources().getString(R.string.pub_identify_guide_step_one_car);
        } else if (identifyType == 5) {
            guideStr = getResources().getString(R.string.pub_identify_guide_step_one_animal);
        } else if (identifyType == 2) {
            guideStr = getResources().getString(R.string.pub_identify_guide_step_one_word);
        }
        if (!StringUtils.isEmpty(guideStr)) {
            guideText.setText(guideStr);
        }
    }

    /**
     * Without a guide key for the type, the guide stays hidden. With a key, the stored flag
     * defaults to true, so the guide shows until false is stored under that key.
     */
    private void updateGuideVisibility() {
        String guideKey = ScanManager.getInstance().getGuideKey(identifyType);
        boolean showGuide = false;
        if (!StringUtils.isEmpty(guideKey)) {
            showGuide = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (showGuide) {
            guideText.setVisibility(View.VISIBLE);
            setGuideText();
        } else {
            guideText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every value is read from getIntent(). After onNewIntent sets that back to null, this method
     * does nothing.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");

            // 统计识别入口来源
            String source = getIntent().getStringExtra("source");
            // The empty check also keeps a null source out of the string switch below, since
            // switching on a null String throws.
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromWidget = true;
                        // 图标
                        break;
                    case "appWidget":
                        fromWidget = true;
                        // 组件
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null){
                            // For an app widget launch, the bundle's type replaces the top-level
                            // extra. A bundle without that key gives -1, and onInitView then
                            // closes the screen.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String type = null;
                            if (identifyType == 4) {
                                type = getResources().getString(R.string.pub_identify_plant);
                            }else if (identifyType == 5){
                                type = getResources().getString(R.string.pub_identify_animal);
                            }
                            // The widget statistic is sent only for types 4 and 5; other types map
                            // to no name here.
                            if (!StringUtils.isEmpty(type)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", type).send();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Types outside 3 to 6 leave the current check unchanged, but the scroll is still posted.
     */
    private void checkRadioForType() {
        switch (identifyType) {
            case 3:
                radioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                radioGroup.check(R.id.rb_plant);
                break;
            case 5:
                radioGroup.check(R.id.rb_animal);
                break;
            case 6:
                radioGroup.check(R.id.rb_car);
                break;
        }
        postScrollToChecked();
    }

    /**
     * Posting puts the scroll after the work already queued on the main thread, so a check made
     * during setup is laid out before the button's position and width are read.
     */
    private void postScrollToChecked() {
        radioGroup.post(() -> scrollToChecked());
    }

    /**
     * When the right edge of the checked button lies inside the screen, the row scrolls back to
     * the start; otherwise it scrolls to the button's left edge. For example, with a screen width
     * of 1080, x=500 and width 200 gives 700, so dx becomes 0. With x=1000, the edge is 1200, so
     * the row scrolls to 1000.
     */
    private void scrollToChecked() {
        // 让当前选中的RadioButton滚动到可见位置
        View checked = findViewById(radioGroup.getCheckedRadioButtonId());
        if (checked != null) {
            int dx = (int) checked.getX();
            int childWidth = checked.getWidth() + dx;
            int screenWidth = ScreenUtils.getScreenWidth();
            if (childWidth < screenWidth) {
                dx = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(dx, (int) horizontalScrollView.getY());
            }
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        readIntentExtras();

        // A missing type (-1) or type 2 closes the screen before any view is bound. That is why
        // the rest of the code can assume the views exist.
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }

        // Views must be bound before the radio group is filtered and checked. The check runs
        // before listeners are attached, and init runs last so that the guide reflects the final
        // type.
        bindViews();
        replaceTypeIds();
        checkRadioForType();
        setupListeners();
        init();
    }

    /**
     * Sends the "clickback" event when a title exists, then closes the screen.
     */
    private void closeWithReport() {
        String title = ScanManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", title)
                    .params("use_function_desc", "clickback").send();
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, API 25 and API 28 lock to portrait, while API 26 and 27 fall into the empty
        // branch and keep their current orientation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 8.0/8.1 不设置竖屏
        } else {
            ScreenUtils.setPortrait(this);
        }
    }

    @Override
    public void onDestroy() {
        // This flag on the shared ScanManager is set before the base teardown runs.
        ScanManager.getInstance().scanFlag.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 carries the album result. The picked URI is turned into a file path, decoded
        // into a bitmap and loaded into the crop layer. Any other result code leaves the screen as
        // it is.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                // 解析图片文件
                Uri uri = data.getData();
                String imagePath = getRealPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // On return with code 3000, the platform-appropriate permission is checked again and
            // the picker opens only if it is now granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                identifyPhoto();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        showCameraView();
        checkRadioForType();
        updateAdVisibility();
        updateGuideVisibility();
        // Clearing the intent afterwards makes any later readIntentExtras call a no-op until the
        // next new intent arrives.
        setIntent(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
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
    }
}
