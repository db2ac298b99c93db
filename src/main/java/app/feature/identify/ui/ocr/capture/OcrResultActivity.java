/*
 * Shows the text recognized from one captured picture, next to that picture, and lets the user
 * copy it, switch to a proofreading layout, go back to recognize again, or save the picture and
 * text as a history record. Setup reads the picture path and save flag from the intent, binds the
 * views and builds the tool row. It then shows any result already held in the shared cache under
 * IDENTIFY_WORD_DATA. A fresh recognition path fetches a token if needed, sends the Base64 image
 * to a remote OCR endpoint, and renders the returned lines. Saving runs in three steps (copy file,
 * build record, insert on an IO thread) and is guarded by the saved and saving flags.
 */
package app.feature.identify.ui.ocr.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scan.identify.AppResources;
import ocr.ui.adapter.OcrToolAdapter;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.error.IdentifyError;
import vision.result.WordsResultBean;
import app.dialog.BaseSupportDialogFragment;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ads.model.AdRequest;

import adlistener.AdListeners;

import metrics.TextBox;

import app.identify2.ScanManager;
import app.identify2.HistoryStore;
import app.identify2.UseCounter;
import app.identify2.AccessTokenManager;

import app.response.OcrOptions;

import app.helper.SimpleCache;
import app.helper.FileUtil;
import app.helper.Base64Helper;

import app.events.EventNames;

import org.greenrobot.eventbus.EventBus;

import app.adloader.SdkManager;

import callback.AdListener2;
import callback.ResultCallback2;

import app.dao.UserEntity;

import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 结果页面
 */
public class OcrResultActivity extends BaseSupportDialogFragment {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentText;
    private RecyclerView recyclerView;
    private TextView saveButton;
    private TextView exitButton;

    /**
     * Created in init before initTools runs, so the null check in initTools passes and the tool
     * list reaches the adapter.
     */
    private OcrToolAdapter toolAdapter;
    private List<TextBox> toolItems;
    /**
     * Lines of the latest result joined with newlines; it is copied to the clipboard and stored as
     * the record tag, and stays null until a result is shown.
     */
    private String resultText;
    private String picFilePath;
    /**
     * Read from the intent with a default of true; if there is no intent it keeps the field
     * default of false, hiding the save button.
     */
    private boolean showSaveFunction;
    /**
     * False at start; each call to toggleNightMode flips it after applying the layout for the
     * current value.
     */
    private boolean nightMode = false;
    /**
     * Set after a successful database insert and cleared whenever a new result is shown, so the
     * same text is stored at most once until it changes.
     */
    private boolean saved = false;
    /**
     * Set while a save is in progress so repeated taps cannot start a second copy and insert;
     * cleared when the copy fails or the insert finishes.
     */
    private boolean saving = false;

    // 工具ID常量
    private int[] toolIds;
    private int[] toolTextRes;
    private int[] toolIconRes;

    // 工具项点击监听
    private OcrToolAdapter.OnToolSelectListener toolListener = (selectFuncId) -> {
        // Ids 6, 7 and 8 are the ones initTools assigns; any other id falls through and does
        // nothing.
        switch (selectFuncId) {
            case 6:
                // 重新识别
                finish();
                break;
            case 7:
                // 复制
                if (!StringUtils.isEmpty(resultText)) {
                    ClipboardUtils.copyText(resultText);
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
                }
                break;
            case 8:
                // 校对模式
                toggleNightMode();
                break;
        }
    };

    /**
     * 初始化数据
     */
    private void init() {
        titleText.setText(getString(AppResources.string.pub_identify_word_identify));

        // Tools are laid out in a single horizontal row with 10dp spacing between items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OcrToolAdapter(toolListener);
        recyclerView.setAdapter(toolAdapter);

        // 加载原始图片
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        // 初始化工具列表
        initTools();

        // 获取保存的数据
        Object o = SimpleCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (o instanceof WordsResultBean) {
            WordsResultBean resultBean = (WordsResultBean) o;
            showOcrResult(resultBean);
        }

        // When the use counter returns true for these keys, an ad for the interaction position is
        // shown with no listener, so nothing here waits on it.
        if (UseCounter.getInstance().countUse("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setPositionId("word_function_interaction");
            SdkManager.getRewardModule().showAd(adRequest, null);
        }
    }

    private void fetchTokenAndRecognize() {
        showLoading();
        // Recognition only starts once a usable token exists: on a missing or expired token it
        // runs from the fetch success callback, and on fetch failure only the loading indicator is
        // hidden.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, new AdListener2() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            recognize();
        }
    }

    /**
     * 识别图像
     */
    private void recognize() {
        if (picFilePath != null && FileUtils.isFileExists(picFilePath)) {
            OcrOptions option = new OcrOptions();
            // Resets the guide state for kind 2 before each request.
            ScanManager.getInstance().resetGuide(2);
            try {
                byte[] data = FileUtil.readBytes(picFilePath);
                // The request body is form-encoded: the file bytes are Base64-encoded, then
                // URL-encoded with UTF-8 so characters such as + and / survive as form values.
                String imgParam = "image=" + URLEncoder.encode(Base64Helper.encode(data), "UTF-8");
                String params = imgParam + "&detect_direction=true";
                ScanManager.getInstance().recognizeOcrAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                        params, option,
                        new ResultCallback2<WordsResultBean>() {
                            @Override
                            public void onError(IdentifyError error) {
                                hideLoading();
                                // A non-null error shows its code and message; a null error falls
                                // back to the generic request-failure string.
                                if (error != null) {
                                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                                } else {
                                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                                }
                            }

                            @Override
                            public void onSuccess(WordsResultBean wordsResultBean) {
                                hideLoading();
                                // A null bean only hides the loading indicator; a zero line count
                                // shows a toast and leaves the previous text in place, and usage
                                // is reported only when at least one line came back.
                                if (wordsResultBean != null) {
                                    if (wordsResultBean.getWords_result_num() > 0) {
                                        // 上报文字识别使用
                                        recordScanUsage();
                                        showOcrResult(wordsResultBean);
                                    } else {
                                        // 显示toast
                                        ToastUtils.showShort("未识别到任何文字");
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a readable file no request is sent, but the loading indicator shown by the
            // caller is still hidden.
            hideLoading();
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
        QfqFunctionUtil.setClickEvent(exitButton, () -> onExitClick());
    }

    /**
     * 返回
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 上报文字识别使用
     */
    private void recordScanUsage() {
        // Usage is reported only when the scan manager returns a non-empty title for kind 2.
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 2);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 保存
     */
    private void onSaveClick() {
        // An already saved result only shows a toast; a save in progress ignores the tap without
        // feedback.
        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }

        saving = true;
        saveImage();
    }

    private void onExitClick() {
        // The capture screen is started, then the exit event is posted for other subscribers, and
        // only then is this screen finished.
        startActivity(new Intent(this, OcrTakePhotoActivity.class));

        EventBus.getDefault().post(new EventNames("OCR_RESULT_PAGE_EXIT", null));

        finish();
    }

    /**
     * 初始化工具
     */
    private void initTools() {
        toolIds = new int[]{6, 7, 8};
        toolTextRes = new int[]{AppResources.string.pub_identify_re_identify, AppResources.string.pub_identify_copy, AppResources.string.pub_identify_proofread};
        toolIconRes = new int[]{AppResources.drawable.pub_identify_4_re_identify_icon, AppResources.drawable.pub_identify_4_copy_icon, AppResources.drawable.pub_identify_4_proofread_icon};

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();

        // TextBox height carries the tool id and width carries the icon resource, while text
        // carries the label; the adapter reads the items this way.
        for (int i = 0; i < toolIds.length; i++) {
            TextBox item = new TextBox();
            item.setHeight(toolIds[i]);
            item.setText(getResources().getString(toolTextRes[i]));
            item.setWidth(toolIconRes[i]);
            toolItems.add(item);
        }

        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    /**
     * 切换校对模式
     */
    private void toggleNightMode() {
        // The branch applies the state for the current flag before flipping it: starting from
        // false, the first tap shows the picture, proofread title and divider on a white
        // background, and the next tap hides them again on the light grey background.
        if (nightMode) {
            originalImage.setVisibility(View.GONE);
            proofreadTitle.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            contentLayout.setBackgroundColor(getColor(AppResources.color.pub_identify_fff6f7fb));
        } else {
            originalImage.setVisibility(View.VISIBLE);
            proofreadTitle.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            contentLayout.setBackgroundColor(getColor(AppResources.color.pub_identify_ffffffff));
        }

        nightMode = !nightMode;
    }

    /**
     * 展示ocr结果
     */
    private void showOcrResult(WordsResultBean wordsResultBean) {
        // A null or empty line list leaves the previous text and saved flag unchanged.
        if (wordsResultBean.getWords_result() != null && wordsResultBean.getWords_result().size() > 0) {
            // 本次OCR识别结果
            StringBuilder builder = new StringBuilder();
            for (WordsResultBean.WordBean wordBean : wordsResultBean.getWords_result()) {
                // Each line gets a trailing newline, so lines "A" and "B" become "A\nB\n".
                builder.append(wordBean.getWords() + "\n");
            }
            // A new result counts as unsaved so the save button works again for it.
            saved = false;
            resultText = builder.toString();
            contentText.setText(resultText);
        }
    }

    private void requestRewardAd() {
        // 广告api
        AdRequest adRequest = new AdRequest(this, "word_function_interaction");
        // Recognition starts whenever the ad is dismissed, whether or not isSuccess is true.
        SdkManager.getRewardModule().showAd(adRequest, new AdListeners.AdErrorListener() {
                @Override
                public void onDismissed(boolean isSuccess) {
                    fetchTokenAndRecognize();
                }
            });
        // 广告api
    }

    private void saveImage() {
        // Copies go into an OCR folder under the app's private files directory, created on first
        // use.
        String savePath = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(savePath);

        // push database
        File folder = new File(savePath);
        // The name uses the current time in milliseconds, e.g. ocr_1700000000000.jpg, so saves
        // made at different milliseconds get distinct files.
        File fOut = new File(folder, "ocr_" + System.currentTimeMillis() + ".jpg");
        // A failed copy only clears the saving flag, so no record is written and no toast is
        // shown.
        if (FileUtils.copy(picFilePath, fOut.getAbsolutePath())) {
            saveRecord(fOut);
        } else {
            saving = false;
        }
    }

    private void saveRecord(File file) {
        UserEntity record = new UserEntity();
        // The record name is the save date only, so several saves on one day share the same name.
        record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setDescription(file.getAbsolutePath());
        record.setType(2);
        // String concatenation turns a null result into the literal text "null" rather than a null
        // tag.
        record.setTag(resultText + "");
        // 储存到数据库
        saveToDatabase(record);
    }

    private void saveToDatabase(final UserEntity entity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // Returns false when the entity or the history DAO is null or the insert
                    // throws; true only after insertOrReplace returns normally.
                    if (entity != null && HistoryStore.getInstance().getHistoryDao2() != null) {
                        HistoryStore.getInstance().getHistoryDao2().insertOrReplace(entity);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean isSuccess) {
                // On success the saved flag blocks duplicate saves and the refresh event lets
                // record lists reload; in both outcomes saving is cleared so the button responds
                // again.
                if (isSuccess) {
                    saved = true;

                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    // 返回刷新记录数据
                    EventBus.getDefault().post(new EventNames("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }

                saving = false;
            }
        });
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // On API 23 and later the status bar gets dark icons and the layout extends behind it,
        // matching the white status bar color below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Extras must be read before bindViews, which uses showSaveFunction, and the views must be
        // bound before click listeners and init use them.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        bindViews();
        initClickListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
        titleText = (TextView) findViewById(AppResources.id.tv_title);
        originalImage = (ImageView) findViewById(AppResources.id.iv_original);
        contentLayout = (LinearLayout) findViewById(AppResources.id.ll_content);
        proofreadTitle = (TextView) findViewById(AppResources.id.tv_proofread_title);
        divider = findViewById(AppResources.id.divider);
        contentText = (TextView) findViewById(AppResources.id.tv_content);
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        saveButton = (TextView) findViewById(AppResources.id.tv_save);
        exitButton = (TextView) findViewById(AppResources.id.tv_exit);
        // Hiding the save button is the only thing that blocks saving when the flag is false.
        saveButton.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }
}
