/*
 * Resends the coin or pool withdrawal with the captcha token, reusing the activity, amount and
 * flag held by the wrapped WithDrawCoinCallback; nothing happens when the captcha fails.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

public class WithDrawCoinCaptchaCallback implements CaptchaDialogActivity.CaptchaCallback {
    public final WithDrawCoinCallback callback;

    public WithDrawCoinCaptchaCallback(WithDrawCoinCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptchaResult(boolean success, String token) {
        if (success) {
            WithDrawCoinCallback outer = this.callback;
            WithDrawActivityDialog.accessRequestCoinWithdraw(outer.dialog, outer.amount, outer.flag, token);
        }
    }
}
