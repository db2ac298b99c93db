/*
 * Resends the cash withdrawal with the token from a passed captcha, reusing the activity and
 * amount held by the wrapped WithDrawCashCallback; a failed captcha does nothing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

public class WithDrawCashCaptchaCallback implements CaptchaDialogActivity.CaptchaCallback {
    public final WithDrawCashCallback callback;

    public WithDrawCashCaptchaCallback(WithDrawCashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptchaResult(boolean success, String token) {
        if (success) {
            WithDrawCashCallback outer = this.callback;
            WithDrawActivityDialog.accessRequestCashWithdraw(outer.dialog, outer.amount, token);
        }
    }
}
