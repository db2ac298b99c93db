/*
 * Activity shown as a dialog with the outcome of a withdrawal submit. It reads a success flag,
 * which defaults to false, and an optional error message. It picks the texts and loads a feed ad
 * unless config turns it off. Both buttons call finishWithResult, which reports 1 for success or 0
 * otherwise to the shared callback and closes.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.day.withdraw.ali.R;
import pub.sdk.ui.widget.FeedAdView;

import app.codec3.StringDecoder;

import callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现结果弹窗
 */
public class DayWithdrawResultDialog extends BaseActivity {

    private boolean isSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        isSuccess = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String errorMsg = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);

        if (isSuccess) {
            setTextView(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            setTextView(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty error message falls back to the default failure text.
            setTextView(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg);
        }

        // Uses the same flag that DayWithdrawDialog.cacheSuccessFeed checks, so caching and
        // showing are switched together.
        boolean ignoreFeed = AdCallbacks.getInstance().getConfig().ignoreDayWithdrawSuccessFeed;
        if (!ignoreFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }
    }

    private void onCloseClicked() {
        finishWithResult();
    }

    private void onConfirmClicked() {
        finishWithResult();
    }

    /**
     * The close and confirm buttons both end here, notifying code 1 on success or 0 on failure
     * with a matching message before finishing.
     */
    public void finishWithResult() {
        AdCallbacks.getInstance().notifyResult(isSuccess ? 1 : 0, isSuccess ? StringDecoder.decode(new byte[]{-49, 14, -71, 102, -89, 49, -49, 9, -71, 100, -93, 30}, new byte[]{}) : StringDecoder.decode(new byte[]{24, 5, 110, 109, 112, 58, 27, 46, 79, 98, 74, 47}, new byte[]{}));
        super.finish();
    }
}
