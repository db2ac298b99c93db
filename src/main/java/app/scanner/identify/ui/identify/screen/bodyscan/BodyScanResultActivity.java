/*
 * Shows the result screen for the body part in the "bodyPart" extra: init logs a "showResult"
 * event and picks a fixed drawable by matching the part name, so the image depends only on that
 * name. Back and rescan taps each log their own event and finish, returning to the activity
 * beneath.
 */
package app.scanner.identify.ui.identify.screen.bodyscan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import app.ui.base.BaseActivity;

import ads.model.AdRequest;

import adcallback.AdListeners;

import app.identify2.ScanManager;

import app.adloader.SdkManager;

import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseActivity{
    private String bodyPart;
    private ImageView backIcon, resultImage;
    private TextView restartScanTv;

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        setClickListeners();
        init();
    }

    private void init() {
        // The event is sent only when ScanManager returns a non-empty position name for the part.
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks no match: only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT have result images, so
            // for example "LEFT_FOOT" falls to default and the image set in the layout stays as
            // is.
            int resId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
                default:
                    break;
            }
            if (resId != -1) {
                resultImage.setImageResource(resId);
            }
        }
    }

    private void bindViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        resultImage = findViewById(AppResources.id.iv_result);
        restartScanTv = findViewById(AppResources.id.tv_restart_scan);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanTv, this::onRestartScanClick);
    }

    /**
     * Back and rescan differ only in the event description they send; both just finish this
     * screen.
     */
    private void onBackClick() {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * When opened from BodyScanActivity, that scan screen is still beneath, so finishing here
     * shows it again and its onResume restarts the scan animation.
     */
    private void onRestartScanClick() {
        String positionName = ScanManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }

    /**
     * Runs only if the reward module is available; the request carries the
     * "continueScan_interaction" key, and the screen finishes once the ad reports closed, whatever
     * boolean onClosed receives.
     */
    private void showContinueAd() {
        if (SdkManager.getRewardModule() != null) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setUrl("continueScan_interaction");
            SdkManager.getRewardModule().showAd(adRequest, new AdListeners.AdErrorListener() {
                @Override
                public void onClosed(boolean distance) {
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
