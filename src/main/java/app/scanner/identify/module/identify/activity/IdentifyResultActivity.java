/*
 * Shows recognition results for one identification type (3, 4, 5 or 6) read from a shared cache,
 * next to the captured picture, and lets the user store them as a history record. onInitView reads
 * the intent extras and finishes when no type was given. It then sets up views, listeners and
 * data, and shows the one-time slide tip, in that order; the tip reads the page count that
 * bindResults sets up. Saving is a chain: handleSaveOrCopy guards with isSaving and isSaved,
 * requestStoragePermission checks the image permission, saveImageToAlbum copies the picture on an
 * IO thread, and saveRecord inserts one record plus one row per result. Both exit buttons reopen
 * the identify page and finish.
 */
package app.scanner.identify.module.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import com.vision.identify.R;
import app.identify.IdentifyResultFragment;
import app.identify.dialog.SaveOrCopyActivity;
import app.identify.dialog.SaveSuccessActivity;
import app.adapter.FragmentListAdapter;
import app.identify.dialog2.ResultSlideTipDialog;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.ui.AppBarStateListener;
import app.identify.ui.IndicatorView;
import app.identify.model.SearchResultBean;
import vision.result.CarResultBean;
import vision.result.FruitResultBean;
import vision.result.PlantAndFruitResultBean;
import app.ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import app.identify2.ScanManager;
import app.identify2.HistoryStore;

import app.helper.SimpleCache;
import app.helper.FileUtil;

import annotation.MaybeNull;

import app.util7.OnToggleListener;

import app.dao.UserEntity;
import app.dao.ContactEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别【结果页】
 */
public class IdentifyResultActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private ViewPager2 resultPager;
    private FragmentListAdapter resultAdapter;
    private IndicatorView indicatorView;
    /**
     * Identification type from the intent; -1 means the extra was missing, and onInitView then
     * closes the page before touching any view.
     */
    private int identifyType = -1;
    /**
     * Written by the IO task in saveImageToAlbum and read afterwards by buildAndSaveRecord as the
     * record's description, so it must be set before that method runs.
     */
    private String savedImagePath;
    /**
     * Only the bean matching identifyType is filled by initData; the others stay null, and
     * buildAndSaveRecord checks the same type before reading one.
     */
    private CarResultBean carResult;
    private FruitResultBean fruitResult;
    private PlantAndFruitResultBean plantResult;
    private PlantAndFruitResultBean animalResult;
    private boolean showSaveFunction = true;
    private boolean isFromWidget;
    /**
     * True from the first save tap until a success or failure path resets it, so repeated taps are
     * ignored while a save is in progress.
     */
    private boolean isSaving = false;
    /**
     * Set only after the record insert returns a positive id; later taps then show the saved toast
     * instead of saving again.
     */
    private boolean isSaved = false;
    /**
     * Last settled app bar state; toggleAppBar decides the direction from it.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    public boolean pendingSave = false;
    /**
     * Both dialogs are created lazily on first need and reused, so their listeners are attached
     * only once.
     */
    private ResultSlideTipDialog slideTipsDialog;
    private StoragePermissionDialog albumPermissionDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public int getStatusBarColor() {
        // 【结果页】做成沉浸式模式，状态栏透明
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Both extras are read before the type check so that showSaveFunction is ready when
            // initViews applies it.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // The layout-fullscreen flag lets content draw under the transparent status bar, and the
        // light-status-bar flag, available from API 23, turns the bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initData calls bindResults, which creates resultAdapter; showSlideTipIfNeeded must run
        // after it, or it would see a null adapter and never show the tip.
        initViews();
        initListeners();
        initData();
        showSlideTipIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 保存或者复制结果页, 跳转回来
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveOrCopy();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToAlbum();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveImageToAlbum();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs however the page closes, whether by back, exit, or the system.
        ScanManager.getInstance().scanFlag.setValue(true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        resultPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        //----为了适配不同尺寸设备，代码设置图片显示的大小----

        //设置图片高度
        RelativeLayout.LayoutParams contentImageLp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the 376:132 design ratio at any screen width; for example, a 1080 px wide screen
        // gives 132 * 1080 / 376 = 379.1, truncated to 379 px.
        contentImageLp.height = (int) (132f * ScreenUtils.getScreenWidth() / 376f);//常规参数：376 * 132
        contentImage.setLayoutParams(contentImageLp);
        //设置返回按钮的margin top值
        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The layout draws under the status bar, so the back button is pushed below it by its
        // height plus 14 dp.
        backLp.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLp);

        // The collapsed toolbar keeps at least the status bar height, so the bar area stays
        // covered when fully collapsed.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        //判断是否有保存/复制功能
        copySaveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        copySaveText.setText(getResources().getString(R.string.pub_identify_save));
        // Each type reads its own cache key. The instanceof check skips binding when the entry is
        // missing or of another class, which leaves resultAdapter null and the pager empty.
        if (identifyType == 3) {
            Object dataObj = SimpleCache.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (dataObj instanceof FruitResultBean) {
                fruitResult = (FruitResultBean) dataObj;
                bindResults(null, fruitResult.getResult());
            }

        } else if (identifyType == 4) {
            Object dataObj = SimpleCache.getInstance().get("IDENTIFY_PLANT_DATA");
            if (dataObj instanceof PlantAndFruitResultBean) {
                plantResult = (PlantAndFruitResultBean) dataObj;
                bindResults(null, plantResult.getResult());
            }

        } else if (identifyType == 5) {
            Object dataObj = SimpleCache.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (dataObj instanceof PlantAndFruitResultBean) {
                animalResult = (PlantAndFruitResultBean) dataObj;
                bindResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object dataObj = SimpleCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (dataObj instanceof CarResultBean) {
                carResult = (CarResultBean) dataObj;
                // Car results are the only ones that carry a color, which is passed to every
                // result fragment.
                bindResults(carResult.getColor_result(), carResult.getResult());
            }
        }

        // If the picture file is missing, the image view keeps whatever the layout shows.
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                // Decoded at full size on the main thread from the same file that saving copies
                // and the preview opens.
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void initListeners() {
        //返回图片识别首页
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onExitClick();
        });

        QfqFunctionUtil.setClickEvent(copySaveText, () -> {
            onSaveClick();

        });
        //继续拍照
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only fully expanded or collapsed states update the label and icon; other
                // reported states leave appBarState at its last settled value.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int offset) {
            }
        });

        resultPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the swiped page; invalidate redraws it with
                // the new index.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        //图片预览
        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openImagePreview();
        });

    }

    private void showPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean isPositive) {
                    // A positive answer goes straight to copying the picture. A negative one
                    // clears isSaving and reports a failed save, so the user can try again.
                    if (isPositive) {
                        saveImageToAlbum();
                    } else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Avoids showing on a destroyed fragment manager and avoids adding the same dialog twice
        // on quick repeat taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void openSaveOrCopyPage(int type) {
        Intent copySaveIntent = new Intent(this, SaveOrCopyActivity.class);
        copySaveIntent.putExtra("SAVE_OR_COPY_KEY", type);
        copySaveIntent.putExtra("IDENTIFY_TYPE", identifyType);
        // Request code 100 brings the user back through onActivityResult, where result 101
        // triggers saving.
        startActivityForResult(copySaveIntent, 100);
    }

    private void openHistoryPage() {
        Intent mIntent = new Intent(this, SaveSuccessActivity.class);
        startActivity(mIntent);
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview gets the absolute path of the same picture file shown in the header image.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Both the back arrow and the continue-photo button end here: reopen the identify page for the
     * current type, then close this one.
     */
    private void exitPage() {
        ScanManager.getInstance().openIdentifyPage(IdentifyResultActivity.this, identifyType);
        finish();
    }

    private void showSlideTipIfNeeded() {
        // The tip appears only when there is more than one result page to swipe, and only until
        // the MMKV flag is stored.
        if (resultAdapter != null && resultAdapter.getItemCount() > 1 && !MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
            if (slideTipsDialog == null) {
                slideTipsDialog = new ResultSlideTipDialog();
            }

            if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                // The flag is written only when the dialog is really shown, so a skipped show is
                // tried again the next time the page opens.
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }

    }

    /**
     * Builds a new adapter with one fragment per result, each given the same type and color. A
     * null list yields zero pages and an indicator count of 0. For example, three results give
     * three fragments, an indicator count of 3, and page 0 selected.
     */
    private void bindResults(String colorResult, List<SearchResultBean> list) {
        resultAdapter = new FragmentListAdapter(this);
        resultPager.setAdapter(resultAdapter);
        if (list != null) {
            for (SearchResultBean result :
                    list) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, result, colorResult));
            }
        }
        indicatorView.count = resultAdapter.getItemCount();
        indicatorView.refresh();
        resultPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        resultPager.setCurrentItem(0);
    }

    private void onExitClick() {
        exitPage();
    }

    private void onBackClick() {
        exitPage();
    }

    private void onSaveClick() {
        handleSaveOrCopy();
    }

    /**
     * Entry point for both the save button and result 101 from the save-or-copy page.
     */
    private void handleSaveOrCopy() {
        if (isSaved) {
            // 已经保存过
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            // Drops the tap while an earlier save is still running; every failure path below
            // resets the flag.
            if (isSaving) {
                return;
            }
            isSaving = true;
            requestStoragePermission();
        }

    }

    private void requestStoragePermission() {
        String[] perms;
        // From API 33 on, reading images needs READ_MEDIA_IMAGES; older versions use the storage
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            perms = PermissionConstants.getPermissions("STORAGE");
        }
        if (perms != null && perms.length > 0) {
            // With the permission granted, the copy starts at once; otherwise the explanation
            // dialog decides through its listener.
            if (PermissionUtils.isGranted(perms)) {
                saveImageToAlbum();
            } else {
                showPermissionTips();
            }
        }
    }

    private void saveImageToAlbum() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {
                try {
                    // Builds a unique name under the app's external files dir, such as
                    // <dir>/tmpImg/<current millis>.jpg. Any failure, including a missing
                    // directory, is caught and turned into a null result.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String bitmap) {
                if (!StringUtils.isEmpty(bitmap)) {
                    buildAndSaveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isSaving = false;
                }
            }
        });
    }

    private void buildAndSaveRecord() {
        // 将找出来的照片记录插入数据库
        UserEntity npmPackage = new UserEntity();
        npmPackage.setType(identifyType);
        // The record name is the current day in yyyy-MM-dd form, and the description is the path
        // of the copy just made.
        npmPackage.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        npmPackage.setDescription(savedImagePath);
        String color = null;
        List<SearchResultBean> dataList = null;
        // 识别结果
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                dataList = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                dataList = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                dataList = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            // 如果是车型，需要同时保存颜色结果
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                // Color is saved only for type 6 and only when that result list is non-empty.
                color = carResult.getColor_result();
                dataList = carResult.getResult();
            }
        }

        saveRecord(npmPackage, dataList, color);
    }

    private void saveRecord(UserEntity userEntity, List<SearchResultBean> dataList, String color) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                // -1 stays the result if the record DAO is unavailable or the insert throws, which
                // onSuccess treats as failure.
                long ret = -1;
                try {
                    if (userEntity != null && HistoryStore.getInstance().getHistoryDao2() != null) {
                        // The returned row id becomes the group id of every result row below,
                        // linking them to this record.
                        ret = HistoryStore.getInstance().getHistoryDao2().insertOrReplace(userEntity);
                        if (dataList != null && dataList.size() > 0) {
                            ContactEntity contactEntity = null;
                            for (SearchResultBean searchResultBean :
                                    dataList) {
                                contactEntity = new ContactEntity();
                                contactEntity.setGroupId(ret);
                                // Each result maps onto a row: color to company, name to nickname,
                                // year to phone, score to rating, and the info link, image link
                                // and description to address, city and email. Empty strings are
                                // skipped, leaving those fields unset.
                                if (!StringUtils.isEmpty(color)) {
                                    contactEntity.setCompany(color);
                                }
                                if (!StringUtils.isEmpty(searchResultBean.getName())) {
                                    contactEntity.setNickname(searchResultBean.getName());
                                }
                                if (!StringUtils.isEmpty(searchResultBean.getYear())) {
                                    contactEntity.setPhone(searchResultBean.getYear());
                                }
                                contactEntity.setRating(searchResultBean.getScore());
                                if (searchResultBean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(searchResultBean.getBaike_info().getBaike_url())) {
                                        contactEntity.setAddress(searchResultBean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(searchResultBean.getBaike_info().getImage_url())) {
                                        contactEntity.setCity(searchResultBean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(searchResultBean.getBaike_info().getDescription())) {
                                        contactEntity.setEmail(searchResultBean.getBaike_info().getDescription());
                                    }
                                }
                                HistoryStore.getInstance().getResultDao().insertOrReplace(contactEntity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Returning from finally hands back ret in every case, so the outcome depends
                    // only on whether the record insert produced an id.
                    return ret;
                }
            }

            @Override
            public void onSuccess(Long result) {
                // A positive id counts as saved: the flags are updated and the success page opens.
                // Otherwise isSaving is cleared so the user can retry.
                if (result != null && result > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistoryPage();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

}
