package cn.evrizo.raise_chicken_lib.activity_dialog;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

public class WithDrawActivityDialog$8$1 implements CaptchaDialogActivity.CaptchaCallback {
    public final WithDrawActivityDialog$8 callback;

    public WithDrawActivityDialog$8$1(WithDrawActivityDialog$8 callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptchaResult(boolean success, String token) {
        // A failed captcha ends the attempt silently. Success resends the coin withdrawal with the
        // same amount and flag plus the token.
        if (success) {
            WithDrawActivityDialog$8 outer = this.callback;
            WithDrawActivityDialog.accessRequestCoinWithdraw(outer.dialog, outer.amount, outer.flag, token);
        }
    }
}
