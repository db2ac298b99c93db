/*
 * Shows a tip dialog whose message is decoded from a string resource and formatted with a count,
 * which is shown in color at a larger size. Callers start it through show, which passes the count
 * and a flag as extras. onInitView reads them, binds the two text views, sets the click handler
 * and builds the text. Tapping the operation text opens a page through the ad module and closes
 * the dialog. Back also closes it, first setting the view model's finished value to false when the
 * flag was true.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseActivity;

import annotation.NonNull2;

import app.chicken.IndexViewModel;

import app.adloader.SdkManager;

import app.toolbar.ToolbarConfig;

import app.checkin2.ApiUrls;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 获取红包任务提示
 */
public class GetRPMissionTipActivityDialog extends BaseActivity {
    private TextView contentText, operationText;
    private int count;
    private boolean updateMissionTimer;

    /**
     * indexOf finds the first occurrence of the count's digits, which may appear elsewhere in the
     * message before the placeholder; for count 3 the first "3" gets the color and the 24sp size.
     * If the digits are not found, the plain text is set.
     */
    private void init() {
        String text = Base64Utils.decodeStr(getResources().getString(R.string.enter_the_group_to_get_red_packet_tip));

        text = String.format(text, count);
        String highlightText = String.valueOf(count);
        int startIndex = text.indexOf(highlightText);

        if (startIndex != -1) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.fffa3a30)),
                    startIndex, startIndex + highlightText.length(),
                    0);

            // 设置 highlightText 字体大小
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)),
                    startIndex, startIndex + highlightText.length(),
                    0);

            contentText.setText(spannableString);
        } else {
            contentText.setText(text);
        }
    }

    private void bindViews() {
        contentText = findViewById(R.id.tv_content);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * 打开红包页面
     */
    private void openRedPacketPage() {
        ToolbarConfig conf = new ToolbarConfig();
        conf.setHasBack(false);
        conf.setHasRefresh(false);
        // The subtitle carries the page address, built from the base URL plus a fixed path; back
        // and refresh are turned off for that page.
        conf.setSubtitle(ApiUrls.getBaseUrl() + "luckygroup/envelope/home?type=0");

        // With no ad module nothing opens, but the dialog still finishes.
        if (SdkManager.getAdModule() != null) {
            SdkManager.getAdModule().openPage(this, conf);
        }

        finish();
    }

    private void handleBack() {
        // The finished value is reset only when show was called with the flag set to true.
        if (updateMissionTimer) {
            IndexViewModel.getInstance().finished.setValue(false);
        }

        finish();
    }

    private void bindListeners() {
        // 点击后打开红包页面
        QfqFunctionUtil.setClickEvent(
                operationText,
                this::openRedPacketPage
        );
    }

    public static void show(Context context, int count, boolean isUpdateExtraDrawMissionTimer) {
        // A null context returns silently and starts nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GetRPMissionTipActivityDialog.class);
        intent.putExtra("count", count);
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the extras are missing, count defaults to 3 and the flag to false; with no intent
            // at all, both keep their field defaults of 0 and false.
            count = getIntent().getIntExtra("count", 3);
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_get_rp_mission_tip;
    }

    @Override
    public int getStatusBarColor() {
        return -16777216;
    }

}
