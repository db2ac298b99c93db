/*
 * Handles the result of a coin or pool withdrawal. Success opens the success page with the amount,
 * and code 423 starts a captcha that WithDrawCoinCaptchaCallback turns into a retry with the same
 * amount and flag. The decoded withdraw_fail_tip message shows the shared failure dialog, and
 * other non-empty messages are shown as a toast.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

import app.chick.api.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class WithDrawCoinCallback implements ResultCallback {
    public final WithDrawActivityDialog dialog;
    public final int amount;
    /**
     * Kept so a captcha retry sends the same option.
     */
    public final String flag;

    public WithDrawCoinCallback(WithDrawActivityDialog dialog, int amount, String flag) {
        this.dialog = dialog;
        this.amount = amount;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
        WithDrawActivityDialog.accessOpenSuccessPage(dialog, amount);
    }

    @Override
    public void error(int code, String message) {
        if (code == 423) {
            //滑块验证码
            CaptchaDialogActivity.start(dialog, new WithDrawCoinCaptchaCallback(this));
        } else if (!StringUtils.isEmpty(message)) {
            // The failure dialog lives in one field on the activity, so cash and coin failures
            // share a single fragment, and it is shown only when not already added.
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
