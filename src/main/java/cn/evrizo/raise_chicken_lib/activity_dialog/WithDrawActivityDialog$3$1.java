package cn.evrizo.raise_chicken_lib.activity_dialog;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

public class WithDrawActivityDialog$3$1 implements CaptchaDialogActivity.CaptchaCallback {
    public final WithDrawActivityDialog$3 callback;

    public WithDrawActivityDialog$3$1(WithDrawActivityDialog$3 callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptchaResult(boolean success, String token) {
        // A failed captcha ends the attempt silently. Success resends the cash withdrawal with the
        // returned token.
        if (success) {
            WithDrawActivityDialog$3 outer = this.callback;
            WithDrawActivityDialog.accessRequestCashWithdraw(outer.dialog, outer.amount, token);
        }
    }
}
