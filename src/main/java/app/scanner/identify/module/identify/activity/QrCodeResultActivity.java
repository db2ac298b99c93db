/*
 * Shows the text of a scanned QR code, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra,
 * and lets the user copy it to the clipboard. A missing or empty extra closes the screen before
 * any view is set up. On display it may show a reward-module request, depending on UseCounter. On
 * destroy it sets the UIEventManager camera draw flag to true.
 */
package app.scanner.identify.module.identify.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.identify.R;
import app.identify.dialog.SaveOrCopyActivity;
import app.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import ads.model.AdRequest;

import manager.UIEventManager;
import app.identify2.UseCounter;

import annotation.NullableParam;

import app.adloader.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码结果页面
 */
public class QrCodeResultActivity extends BaseActivity {


    private TextView contentText;

    private ImageView backButton;
    private String qrContent;
    private TextView copyButton;


    private Timer refreshTimer;
    private TimerTask refreshTask;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void onInitView(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            qrContent = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(qrContent)) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        contentText.setText(qrContent);
        // The "qrcode_interaction" request is shown only when UseCounter.countUse returns true for
        // these two keys. The callback is null, so no result is observed here.
        if (UseCounter.getInstance().countUse("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest request = new AdRequest(this);
            request.setUrl("qrcode_interaction");
            SdkManager.getRewardModule().show(request, null);
        }
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClick());

    }

    private void closeActivity() {
        finish();
    }

    /**
     * Copies the displayed text rather than qrContent. When the view is empty it does nothing, not
     * even the toast.
     */
    private void copyContent() {
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void onCopyClick() {
        copyContent();
    }

    private void openSaveOrCopyDialog(int type) {
        Intent intent = new Intent(this, SaveOrCopyActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one openSaveOrCopyDialog uses. Only result code 102 triggers a
        // copy; other results are ignored.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyContent();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also runs after the early finish for empty content, so the camera draw flag is set
        // back to true on that path too.
        UIEventManager.getInstance().cameraOnDraw.setValue(true);
        // The timer and the task are each cancelled and cleared only if set. An exception is
        // logged and does not interrupt teardown.
        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
