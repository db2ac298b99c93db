/*
 * Shows the text recognized from the picture returned by FileUtil.getPicFile. The recognition
 * result arrives through SimpleCache rather than the intent. Its lines are joined into resultText
 * and passed to a fragment, while the picture sits in a collapsing app bar that can be toggled.
 * Saving is a chain of steps. onSaveClick guards the chain, requestStoragePermission checks access
 * or asks for it, and prepareImageFile copies the picture on an IO thread. buildAndSaveRecord and
 * saveRecordToDatabase then store a history row and open the success page. isSaving stays set
 * while the chain runs, so taps during a save are ignored. The back and continue buttons both
 * reopen the identify page with type 2.
 */
package app.scanner.identify.module.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.pub.identify.AppResources;
import app.identify.WordResultFragment;
import app.identify.dialog.SaveSuccessActivity;
import app.identify.dialog.SaveOrCopyActivity;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.ui.AppBarStateListener;
import vision.result.WordsResultBean;
import app.ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.identify2.ScanManager;
import app.identify2.HistoryStore;

import app.helper.SimpleCache;
import app.helper.FileUtil;

import annotation.NonNull2;

import app.util7.OnToggleListener;

import app.dao.UserEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The base class drives the lifecycle: it inflates getLayoutRes and then calls onInitView, where
 * every view and listener here is set up.
 */
public class WordResultActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;

    private WordResultFragment wordFragment;
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * Set in onInitView only after the cached object passes its type check, so the methods that
     * run after that can rely on it.
     */
    private WordsResultBean wordResultData;
    /**
     * Holds each recognized line followed by a newline. It stays null when the result has no
     * lines; copyResultText then does nothing, and the record tag, built with "" + resultText,
     * becomes the text "null".
     */
    private String resultText;
    /**
     * Written on the IO thread by prepareImageFile and read on the main thread by
     * buildAndSaveRecord, which stores it as the record description.
     */
    private String savedFilePath;
    /**
     * isSaving is true from onSaveClick until a branch of the save chain ends it. isSaved turns
     * true only after a successful insert and makes later saves show a saved toast instead.
     */
    private boolean isSaving = false;
    private boolean isSaved = false;
    private boolean fromWidget;
    /**
     * Holds the last settled app bar state. toggleAppBar reads it to choose a direction, so it
     * starts out as EXPANDED to match the initial layout.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing result, or one of another type, closes the page before any view is bound.
        // Nothing after this point can run without data.
        Object data = SimpleCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(data instanceof WordsResultBean)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // API 23 added the light status bar flag. Layout fullscreen lets the content draw under
        // the status bar, which initViews offsets.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        wordResultData = (WordsResultBean) data;
        // Views must be found before bindClicks attaches listeners and before init fills them with
        // the image and fragment.
        initViews();
        bindClicks();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets ScanManager's scanFlag to true whenever this page is destroyed, whichever button
        // closed it.
        ScanManager.getInstance().scanFlag.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: result of the save-or-copy page (102 copies, 101 saves)
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultText();
            } else if (resultCode == 101) {
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            // Request 3000 re-checks access after the user returns. API 33 and above check
            // READ_MEDIA_IMAGES and older versions check storage. A denial clears isSaving so that
            // a later tap can retry.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(new String[]{"android.permission.READ_MEDIA_IMAGES"})) {
                    prepareImageFile();
                } else {
                    isSaving = false;
                }
            } else if (PermissionUtils.isGranted(new String[]{"STORAGE"})) {
                prepareImageFile();
            } else {
                isSaving = false;
            }
        }
    }

    private void init() {
        // Decodes the picture on the main thread. A missing file, or a stream BitmapFactory cannot
        // decode, leaves the image view empty.
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Each line gets a trailing newline. For example, lines "Hello" and "World" give
        // "Hello\nWorld\n".
        if (wordResultData != null && wordResultData.getWords_result() != null && wordResultData.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (WordsResultBean.WordBean wordBean : wordResultData.getWords_result()) {
                sb.append(wordBean.getWords() + "\n");
            }
            resultText = sb.toString();
        }

        // The fragment is created only once. FragmentUtils.add then places it into the container
        // frame.
        if (wordFragment == null) {
            wordFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), wordFragment, container.getId());
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(this.copySaveText, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(this.continuePhotoText, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(this.scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int verticalOffset) {
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon change only once
                // the bar settles. Expanded offers full screen, and collapsed offers half screen.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(this.contentImage, this::openImagePreview);
    }

    private void initViews() {
        this.backButton = (ImageView) findViewById(AppResources.id.iv_back);
        this.contentImage = (ImageView) findViewById(AppResources.id.iv_content);
        this.copySaveText = (TextView) findViewById(AppResources.id.tv_copy_save);
        this.continuePhotoText = (TextView) findViewById(AppResources.id.tv_continue_photo);
        this.screenStatusText = (TextView) findViewById(AppResources.id.tv_screen_status);
        this.scanStatusIcon = (ImageView) findViewById(AppResources.id.iv_scan_status);
        this.appBarLayout = (AppBarLayout) findViewById(AppResources.id.app_bar_layout);
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById(AppResources.id.collapsing_toolbar_layout);
        this.container = (FrameLayout) findViewById(AppResources.id.fl_container);
        // Because the window draws under the status bar, the back button is pushed down by the
        // status bar height plus 4dp.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.backButton.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4.0f);
        this.backButton.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.contentImage.getLayoutParams();
        // Keeps the image at a 132:376 ratio of the screen width. For example, a 1080 px wide
        // screen gives 1080*132/376 = 379.1, which truncates to 379 px.
        layoutParams2.height = (int) ((ScreenUtils.getScreenWidth() * 132.0f) / 376.0f);
        this.contentImage.setLayoutParams(layoutParams2);
        // The collapsed toolbar keeps at least the status bar height, so the status bar area stays
        // covered when the bar is collapsed.
        this.collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    /**
     * Uses the last settled state, not the live offset. A tap during a scroll therefore toggles
     * relative to where the bar last stopped.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        closeActivity();
    }

    /**
     * The copy happens first and does not depend on the save. A save that is refused or fails
     * still leaves the text on the clipboard.
     */
    private void onCopySaveClick() {
        copyResultText();
        onSaveClick();
    }

    /**
     * The isSaved check comes before the isSaving check, so a finished save always answers with a
     * toast, even on repeated taps.
     */
    private void onSaveClick() {
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        this.isSaving = true;
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        // API 33 and above ask only for READ_MEDIA_IMAGES. Older versions use the storage group
        // from PermissionConstants.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                prepareImageFile();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    /**
     * The dialog and its listener are built once and reused. Agreeing continues to the file copy,
     * and declining shows a failure toast and clears isSaving. Showing is skipped when the
     * fragment manager is destroyed or the dialog is already added, which avoids showing it on a
     * dead manager or twice.
     */
    private void showAlbumPermissionDialog() {
        if (this.albumPermissionDialog == null) {
            this.albumPermissionDialog = new StoragePermissionDialog();
            this.albumPermissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        prepareImageFile();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }
 
    /**
     * Copies the picture to <external files dir>/tmpImg/<current millis>.jpg, so each save gets
     * its own name. Any thrown exception returns null, including one from a null external files
     * dir.
     */
    private void prepareImageFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    savedFilePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg" + "/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedFilePath));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
                return savedFilePath;
            }

            @Override
            public void onSuccess(String path) {
                // onSuccess runs on the main thread. An empty path ends the chain with a failure
                // toast and clears isSaving.
                if (!StringUtils.isEmpty(path)) {
                    buildAndSaveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * The name is today's date in yyyy-MM-dd form, and type 2 is the same value used as
     * IDENTIFY_TYPE and for openIdentifyPage. The entity stays null only without result data,
     * which saveRecordToDatabase reports as a failure.
     */
    private void buildAndSaveRecord() {
        UserEntity entity = null;
        if (wordResultData != null) {
            entity = new UserEntity();
            entity.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            entity.setDescription(savedFilePath);
            entity.setType(2);
            entity.setTag("" + resultText);
        }
        saveRecordToDatabase(entity);
    }

    private void onCloseClick() {
        closeActivity();
    }

    /**
     * Back and continue both come here, so each one reopens the identify page with type 2 and then
     * finishes.
     */
    private void closeActivity() {
        ScanManager.getInstance().openIdentifyPage(this, 2);
        finish();
    }

    /**
     * The preview is given the path of the original picture, not the copy made during a save.
     */
    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The page's answer returns to onActivityResult under request 100, where 102 copies the text
     * and 101 starts a save.
     */
    private void openSaveOrCopyPage(int from) {
        Intent intent = new Intent(this, SaveOrCopyActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", from);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    /**
     * Opens the save-success page once a record has been stored.
     */
    private void openHistoryPage() {
        startActivity(new Intent(this, SaveSuccessActivity.class));
    }

    /**
     * Null or empty text copies nothing and shows no toast.
     */
    private void copyResultText() {
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    /**
     * Returns true only after insertOrReplace completes. A null entity, a null DAO or a thrown
     * exception all return false. On the main thread, a success sets isSaved, opens the success
     * page and shows a toast. Either outcome clears isSaving.
     */
    private void saveRecordToDatabase(UserEntity entity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (entity != null) {
                        if (HistoryStore.getInstance().getHistoryDao2() == null) {
                            return false;
                        }
                        HistoryStore.getInstance().getHistoryDao2().insertOrReplace(entity);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    isSaved = true;
                    openHistoryPage();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
                isSaving = false;
            }
        });
    }
}
