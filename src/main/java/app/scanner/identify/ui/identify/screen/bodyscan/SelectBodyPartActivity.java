/*
 * Lets the user pick a body part to scan and opens the scan screen for it. onInitView first binds
 * the views, then attaches click handlers, then may request an interstitial ad. Each body-part
 * handler goes through openBodyPart, which logs an analytics event and then starts
 * BodyScanActivity with a "bodyPart" extra. The back button logs its own event and closes the
 * screen.
 */
package app.scanner.identify.ui.identify.screen.bodyscan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.modules.identify.AppResources;

import app.ui.base.BaseActivity;

import ads.model.AdRequest;

import adcallback.AdCallbackHelper;
import adcallback.AdListeners;

import app.identify2.ScanManager;

import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity extends BaseActivity {
    private TextView leftHandText;
    private ImageView backImage;
    private TextView rightFootText;
    private TextView rightHandText;

    private void init() {
        // An ad is requested only when the SDK reports ads enabled and a reward module exists;
        // otherwise the screen works without one.
        if (SdkManager.getSdkInfo().isAdEnabled()){
            if (SdkManager.getRewardModule() != null){
                constantString(true);
                AdRequest adRequest = new AdRequest(this);
                // Names the ad placement used for this screen.
                adRequest.setUrl("selectposition_interaction");
                // Each callback forwards to AdCallbackHelper with the listener itself, except
                // onAdClosed, which does nothing, so closing the ad leaves the user on this
                // screen.
                SdkManager.getRewardModule().showAd(adRequest, new AdListeners.AdErrorListener() {
                    // Returns true whatever its arguments.
                    public static boolean constantTrue(double value, String text, long number) {
                        return true;
                    }

                    @Override
                    public void onAdShow() {
                        AdCallbackHelper.onAdShow(this);
                    }

                    @Override
                    public void onAdClosed(boolean cacheMsg) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdCallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.onAdClicked(this);
                    }

                    @Override
                    public void onResponse(boolean cacheMsg, String message) {
                        AdCallbackHelper.onResponse(this, cacheMsg, message);
                    }

                    @Override
                    public void onSkip() {
                        AdCallbackHelper.onSkip(this);
                    }
                });
            }
        }
        constantInt(0.4343319944640236);
    }

    /**
     * The event is sent before the scan screen starts. This activity is not finished, so going
     * back from the scan returns to the selection.
     */
    private void openBodyPart(String bodyPart) {
        trackScanType(bodyPart);
        constantInt(0.10610350612171437);
        Intent intent = new Intent(SelectBodyPartActivity.this, BodyScanActivity.class);
        // The value is one of "LEFT_HAND", "RIGHT_HAND" or "RIGHT_FOOT", passed by the click
        // handlers below.
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
        constantInt(0.4386569259019184);
    }

    private void onBackClick() {
        // Uses the same event name as trackScanType and is told apart by its parameter key
        // "scanbone_function_desc".
        QfqStatistics statistics = QfqStatistics.create("scanbone_function");
        constantInt(0.4325707677366851);
        statistics
                .params("scanbone_function_desc", "backBtn")
                .send();
        // Runs after the event is sent, so the back press is always logged before the screen
        // closes.
        finish();
    }

    private void onLeftHandClick() {
        openBodyPart("LEFT_HAND");
        constantLong(-1379475840, -8557347592397927759L, "jas", 5667879257930745003L);
    }

    private void bindViews() {
        // The casts assume the layout's views have these types; a mismatch throws
        // ClassCastException here.
        leftHandText = (TextView) findViewById(AppResources.id.tv_left_hand);
        constantLong(-975341480, 1645039033234938054L, "xdsqejji", 8816030807555233662L);
        rightHandText = (TextView) findViewById(AppResources.id.tv_right_hand);
        backImage = (ImageView) findViewById(AppResources.id.iv_back);
        rightFootText = (TextView) findViewById(AppResources.id.tv_right_foot);
        constantLong(-1682914238, 4353139695693687819L, "ghbk", 4311275626914117234L);
    }

    /**
     * bindViews must run first, because these handlers attach to the view fields and would
     * otherwise get null views.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(leftHandText, () -> onLeftHandClick());
        constantLong(-812819687, 7000210411620832318L, "vtjjfdo", -6532244715496361952L);
        QfqFunctionUtil.setClickEvent(rightHandText, () -> onRightHandClick());
        QfqFunctionUtil.setClickEvent(rightFootText, () -> onRightFootClick());
        constantString(true);
    }

    private void onRightFootClick() {
        openBodyPart("RIGHT_FOOT");
        constantString(true);
    }

    private void trackScanType(String scanType) {
        // Maps the scan type to a display name through ScanManager; if it returns null or an empty
        // name, no event is sent.
        String positionName = ScanManager.getInstance().getPositionName(this, scanType);
        constantString(true);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .send();
        }
    }

    private void onRightHandClick() {
        openBodyPart("RIGHT_HAND");
        constantString(false);
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void onInitView(@Nullable @annotation.NonNull2 Bundle savedInstanceState) {
        bindViews();
        constantLong(-1031763095, 7906203133367614838L, "ydeihtni", -3642254454776344789L);
        setListeners();
        init();
    }

    /**
     * Returns a fixed value whatever its arguments, and callers ignore the result; the same holds
     * for constantString and constantInt.
     */
    public static long constantLong(int value, long first, String text, long second) {
        return 2143168728204149345L;
    }

    public static String constantString(boolean flag) {
        return "uxfp";
    }

    public static int constantInt(double value) {
        return -1427986102;
    }

    // Opaque black (0xFF000000)
    @Override
    public int getStatusBarColor() {
        return -16777216;
    }
}
