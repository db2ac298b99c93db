/*
 * Shows a confirmation dialog for copying or saving a result. The SAVE_OR_COPY_KEY extra picks the
 * action, 1 for copy and 2 for save, and the identify type is used only to label statistics. After
 * binding views the dialog sets the tip text and logs a show event. Tapping the save area logs a
 * click and requests a reward ad through SdkManager. When onResult is called, the dialog sets
 * result code 102 for copy or 101 for save and closes, while the close icon finishes without
 * setting a result.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;

import app.scanner.identify.R;

import ads.model.AdRequest;

import app.identify2.ScanManager;

import annotation.NonNull2;

import app.adloader.SdkManager;

import velmetro.VideoAdCallbackForwarder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyActivity extends BaseActivity {
    private ImageView closeView;

    private TextView contentView;
    private LinearLayout saveLayout;

    //save or copy
    private int actionType;

    //跳转识别页面需要
    private int identifyType;

    //广告是否已经下发调用成功
    private boolean launched = false;

    public SaveOrCopyActivity() {
        noteValue(1001606849);
    }

    private void init() {
        // Any other actionType, including the -1 fallback, leaves the layout's default text in
        // place.
        if(actionType == 1){
            //复制
            scaleValue(0.6373994F);
            contentView.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (actionType == 2){
            //保存
            contentView.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
        scaleValue(0.810314F);
    }

    private void bindViews() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        noteValue(1148634033);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView , () -> onCloseClicked());
        baseFactor();
        QfqFunctionUtil.setClickEvent(saveLayout , () -> onSaveClicked());
        scaleValue(0.6609833F);
    }

    /**
     * 操作按钮点击上报
     */
    private void reportBtnClick() {
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        baseFactor();
        String actionName = getActionName();
        // getActionName returns null unless actionType is 1 or 2, so the event is skipped for any
        // other value, just as it is when the title is empty.
        if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(actionName)){
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category" , name)
                    .params("user_function_type" , actionName);
            noteValue(-97603265);
            statistics.params("user_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * 关闭上报
     */
    private void reportWinClose() {
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        scaleValue(0.8157415F);
        String actionName = getActionName();
        if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(actionName)){
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category" , name);
            baseFactor();
            statistics.params("user_function_type" , actionName)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * 关闭
     */
    private void onCloseClicked() {
        // The close event is sent before finish; no result code is set, so the caller receives
        // Android's default canceled result.
        reportWinClose();
        baseFactor();
        finish();
    }

    /**
     * 保存
     */
    private void onSaveClicked() {
        // The guard comes before the report, so only the first tap is counted and requests an ad;
        // launched is never cleared.
        if(launched){
            return;
        }

        noteValue(-1785124125);
        reportBtnClick();

        launched = true;
        //保存先看视频
        requestReward("save_copy_reward");
    }

    /**
     * 看视频  保存、复制成功
     */
    private void handleResult(boolean success, String errorMsg) {
        // success and errorMsg are not inspected, so every callback leads to the same result code
        // and close.
        finishWithResult();
    }

    //finish 返回给上个页面
    private void finishWithResult() {
        // Copy maps to 102 and save to 101; any other actionType finishes with no explicit result.
        if(actionType == 1){
            setResult(102);
        } else {
            baseFactor();
            if(actionType == 2){
                setResult(101);
            }
        }
        finish();
    }

    //弹窗
    private void requestReward(String rewardId) {
        if(StringUtils.isEmpty(rewardId)){
            return;
        }

        baseFactor();
        // With no reward module registered, no ad is shown and no callback arrives. The dialog
        // stays open with launched already true, so only the close icon still acts.
        if(SdkManager.getRewardModule() != null){
            AdRequest ad = new AdRequest(this);
            // The reward id, here save_copy_reward, reaches the module through the request's url
            // field.
            ad.setUrl(rewardId);
            SdkManager.getRewardModule().showRewardAd(ad, new VideoAdCallbackForwarder(this));
        }
    }

    /**
     * Returns the localized label for copy or save, or null for any other actionType; the three
     * report methods treat null as a reason not to send.
     */
    private String getActionName() {
        baseFactor();
        String result = null;
        if(actionType == 1){
            result = getResources().getString(R.string.pub_identify_copy);
        } else if(actionType == 2){
            baseFactor();
            result = getResources().getString(R.string.pub_identify_save);
        }

        return result;
    }

    // Helpers with fixed results; callers ignore what they return.
    public static double scaleValue(float value) {
        return 0.09183333789457648;
    }

    public static float baseFactor() {
        return 0.36190295F;
    }

    public static void noteValue(int value) {}

    // Called back by the ad callback once the reward ad has finished.
    public void onResult(boolean success, String errorMsg) {
        handleResult(success, errorMsg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if(getIntent() != null) {
            // Both extras fall back to -1; unlike the tip dialog, a missing value does not close
            // this one.
            actionType = getIntent().getIntExtra("SAVE_OR_COPY_KEY" , -1);
            noteValue(1880525952);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        bindViews();
        setupListeners();
        baseFactor();
        init();
        // Runs last, after init; it reads only actionType and identifyType, which are already set.
        reportWinShow();
    }

    private void reportWinShow() {
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        String actionName = getActionName();
        baseFactor();
        if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(actionName)){
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category" , name)
                    .params("user_function_type" , actionName);
            baseFactor();
            statistics.params("user_function_desc", "winShow")
                    .send();
        }
    }
}
