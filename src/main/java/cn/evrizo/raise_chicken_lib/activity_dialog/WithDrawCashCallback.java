/*
 * Handles the result of a cash withdrawal for WithDrawActivityDialog. Success stores a flag in
 * default MMKV and opens the success page. Code 423 starts a captcha whose callback resends with a
 * token. One specific server message shows the shared failure dialog, and other non-empty messages
 * are shown as a toast.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

import app.chick.api.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class WithDrawCashCallback implements ResultCallback {
    /**
     * Public so the captcha callback can resend with the same activity and amount.
     */
    public final WithDrawActivityDialog dialog;
    public final int amount;

    public WithDrawCashCallback(WithDrawActivityDialog dialog, int amount) {
        this.dialog = dialog;
        this.amount = amount;
    }

    @Override
    public void onSuccess(Object result) {
        // Written only on cash success; the coin path in WithDrawCoinCallback does not set it.
        MMKV.defaultMMKV().encode("reportRewardEcpm", true);
        WithDrawActivityDialog.accessOpenSuccessPage(dialog, amount);
    }

    @Override
    public void error(int code, String message) {
        if (code == 423) {
            //滑块验证码
            CaptchaDialogActivity.start(dialog, new WithDrawCashCaptchaCallback(this));
        } else if (!StringUtils.isEmpty(message)) {
            // Only a message equal to the decoded withdraw_fail_tip resource opens the failure
            // dialog. It is created once and stored on the activity, and nothing is shown if the
            // fragment manager is destroyed or the dialog is already added. An empty message gives
            // no feedback.
            if (message.equals(Base64Utils.decodeStr(dialog.getResources().getString(R.string.withdraw_fail_tip)))) {
                if (WithDrawActivityDialog.getWithdrawFailDialog(dialog) == null) {
                    WithDrawActivityDialog.setWithdrawFailDialog(dialog, new WithdrawFailDialogFragment());
                }
                if (!dialog.getSupportFragmentManager().isDestroyed()
                        && !WithDrawActivityDialog.getWithdrawFailDialog(dialog).isAdded()) {
                    WithDrawActivityDialog.getWithdrawFailDialog(dialog).show(dialog.getSupportFragmentManager(), "withdrawFail");
                    return;
                }
                return;
            }
            ToastUtils.showShort(message);
        }
    }
}
