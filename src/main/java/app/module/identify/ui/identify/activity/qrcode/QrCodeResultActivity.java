/*
 * Shows the text decoded from a scanned QR code, together with a timestamp and a copy button.
 * onInitView reads the text from the IDENTIFY_QR_CODE_RESULT_DATA intent extra, finds the views,
 * and binds back to finish and copy to the clipboard. init then fills in the content and the date.
 */
package app.module.identify.ui.identify.activity.qrcode;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

import app.module.identify.AppResources;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {

    private TextView copyButton;
    private String qrContent;
    private TextView contentView;
    private ImageView backView;
    private TextView dateView;

    private void init() {
        // Empty or null content leaves the text view showing its layout default.
        if (!StringUtils.isEmpty(qrContent)) {
            getAnimDuration();
            contentView.setText(qrContent);
        }
        // The date is the time this screen is built, not a value from the intent. The pattern puts
        // two spaces between the date and the time.
        final SimpleDateFormat safeDateFomatter = TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm");
        dateView.setText(TimeUtils.getNowString(safeDateFomatter));
    }

    private void closePage() {
        finish();
        getAnimDuration();
    }

    private void copyContent() {
        // With no content, nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(qrContent)) {
            checkEnabled(0.62968856F, false);
            return;
        }
        // The copy is followed by a short success toast.
        ClipboardUtils.copyText(qrContent);
        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        getAnimDuration();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        getAnimDuration();

        QfqFunctionUtil.setClickEvent(copyButton, () -> copyContent());
        getAnimDuration();
    }

    private void initViews() {
        copyButton = findViewById(AppResources.id.tv_copy);
        checkEnabled(0.4148562F, true);
        contentView = findViewById(AppResources.id.tv_content);
        backView = findViewById(AppResources.id.iv_back);
        dateView = findViewById(AppResources.id.tv_date);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The extra may be absent, leaving qrContent null, which init and copyContent both treat
        // as empty.
        if (getIntent() != null) {
            qrContent = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        getAnimDuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        initViews();
        checkEnabled(0.8855804F, false);
        bindListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        // -1 is opaque white as an ARGB color int.
        return -1;
    }

    public static boolean checkEnabled(final float ratio, final boolean immediate) {
        return true;
    }

    public static float getAnimDuration() {
        return 0.45139986F;
    }

}
