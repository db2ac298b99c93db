/*
 * Activity shown as a dialog after the server refuses a withdrawal. It shows the amount passed in
 * and offers an auth step. A successful auth sets RESULT_OK and finishes, which makes
 * DayWithdrawDialog resubmit. A failed auth shows the message and keeps the dialog open. Closing
 * sets RESULT_CANCELED.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.common.service.IAuthService;
import plib.core.common.service.PubService;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.utils.ToastUtils;
import plib.core.day.withdraw.ali.R;
import pub.sdk.ui.widget.FeedAdView;

import app.codec3.StringDecoder;

import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现失败弹窗
 */
public class DayWithdrawFailureDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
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
        // A missing extra gives 0, which is displayed as "0".
        double coin = getIntent().getDoubleExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Same formatting as DayWithdrawItemModel.getDisplayCoin, so 2.50 shows "2.5".
        setTextView(R.id.tv_info, BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString());
        setTextView4Base64(R.id.tv_title, R.string.pub_day_withdraw_4_failure_title);
        setTextView4Base64(R.id.tv_desc, R.string.pub_day_withdraw_4_failure_desc);
        setTextView4Base64(R.id.tv_unit, R.string.pub_day_withdraw_4_unit);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::cancelAndFinish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::startAlipayAuth);

        // Uses the same config flag that controls the feed caching in
        // DayWithdrawDialog.startFailureDialog.
        boolean ignoreDaWithdrawAlipayFeed = AdCallbacks.getInstance().getConfig().ignoreDaWithdrawAlipayFeed;
        if (!ignoreDaWithdrawAlipayFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void startAlipayAuth() {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IAuthService service = PubService.getAuthService();
        // Without an auth service the user gets only a toast, and no result is set.
        if (service != null) {
            // Auth type 2 is requested, and the callback arrives in handleAuthResult.
            service.startAuth(mWeakReference.get(), 2, this::handleAuthResult);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only success closes the dialog. On failure the user stays here and can retry.
     */
    private void handleAuthResult(boolean success, String message) {
        if (success) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setResult(RESULT_OK);
            finish();
        } else {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(message);
        }
    }

    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void reportEvent(String event) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), event).send();
    }
}
