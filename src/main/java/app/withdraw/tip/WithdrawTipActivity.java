/*
 * An activity asks the user to confirm a withdrawal tip and reports the outcome to a caller's
 * callback. showTip starts it, storing the callback in a static map under a key made from its
 * hashCode and passing that key and a withdrawal type as extras. onInitView reads them back, picks
 * the wording and button art for the type, and wires the buttons. Confirm may require a privacy
 * checkbox, then picks an auth type and hands it to the login module's queryOrder, whose answer
 * goes to the callback. Back is blocked, and the map entry is removed in onDestroy when the
 * activity is finishing.
 */
package app.withdraw.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.sdk.main.R;

import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.client.core.manager.SdkManager;

import app.util9.IntentLauncher;
import app.util9.ToastHelper;

import app.util11.ChannelUtils;

import app.config2.StringFogDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity {
    
    // Callbacks handed over by launch(), keyed by the value passed in the intent
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();
    
    /**
     * The key read from the intent; onDestroy also uses it to remove the map entry.
     */
    private String key;
    /**
     * Read from the intent and replaced by a default when null or empty, so the later equals calls
     * never run on null.
     */
    private String withdrawType;
    /**
     * Assigned only when the privacy row is shown; otherwise it stays null, and onConfirm then
     * asks for no consent.
     */
    private CheckBox privacyCheckBox;
    private ResultCallback callback;
    
    public interface ResultCallback {
        void onResult(boolean confirmed, String message);
    }
    
    /**
     * Forwards queryOrder's answer; does nothing if no callback was found for the key.
     */
    private void notifyResult(boolean success, String message) {
        if (this.callback != null) {
            this.callback.onResult(success, message);
        }
    }
    
    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }
    
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the user has to pick a button; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        obtainKey(0.12094444F, 290718706);
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Left empty so a back press cannot finish the activity either.
     */
    @Override
    public void onBackPressed() {
    }
    
    /**
     * authType starts at 2. A type equal to the first compared string keeps 2, one equal to the
     * second becomes 10, and any other type becomes 1 after a toast. For example, an unrecognised
     * type sends authType 1.
     */
    private void onConfirm() {
        boolean isDefaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        int authType = 2;
        if (!isDefaultChannel) {
            recordMetric(0.1393028406442256, 3936456382491502705L, "", true);
        }
        // This is the same condition onInitView uses to show the checkbox. An unchecked box shows
        // a toast and stops before any request.
        if (isDefaultChannel || SdkManager.getInstance().getAppInfoRef().isReady()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showShort(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        obtainKey(0.26620317F, 1736194216);
        if (!withdrawType.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            if (withdrawType.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trackEvent("", false, "");
                ToastHelper.showShort(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                authType = 10;
            } else {
                obtainKey(0.86280555F, -1562619752);
                ToastHelper.showShort(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                authType = 1;
            }
        }
        // The request starts and the activity finishes at once; the answer reaches the caller
        // later through notifyResult and the callback held in this instance.
        app.adloader.SdkManager.getLoginModule().queryOrder(weakSelf.get(), authType, (confirmed, message) -> notifyResult(confirmed, message));
        trackEvent("", true, "");
        finish();
    }
    
    /**
     * Reports false with a fixed message, then finishes without any request.
     */
    private void onCancel() {
        if (this.callback != null) {
            this.callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        obtainKey(0.7732497F, -154368197);
        finish();
    }
    
    /**
     * Both links pass the activity from weakSelf to IntentLauncher.
     */
    private void openProtocol() {
        IntentLauncher.openFeedback(weakSelf.get());
    }
    
    private void openPrivacy() {
        IntentLauncher.openContact(weakSelf.get());
    }
    
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            markStep(6789270416305829347L);
            key = getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            withdrawType = getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // A missing or null key leaves callback null, so results go nowhere.
            if (callbacks.containsKey(key)) {
                callback = callbacks.get(key);
            }
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            String keyLabel = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + key;
        }
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        obtainKey(0.26479512F, -1912738170);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // One type gets the alipay-named message, button background and icon; every other type
        // gets the wechat-named ones.
        if (withdrawType.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            recordMetric(0.8033885769145337, -2521748646484336795L, "", true);
            setTextView(R.id.tv_btn, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            setTextView(R.id.tv_message, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            markStep(-4952304759827936900L);
            setTextView(R.id.tv_btn, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }
        recordMetric(0.7465792148777715, -5009008569614507238L, "", false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirm();
        });
        recordMetric(0.07393373835459338, 2421146021665179856L, "", false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        obtainKey(0.7607658F, -2085765003);
        // The privacy row and its links are shown and wired only under this condition, which
        // onConfirm repeats.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getAppInfoRef().isReady()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            recordMetric(0.7608745951736803, -1138648980598647352L, "", false);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        recordMetric(0.2280393356312006, 3806158430220590575L, "", false);
    }
    
    /**
     * Keeps the first callback stored for a key and ignores later ones, so two callbacks with
     * equal hashCode both map to the first.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }
    
    /**
     * For example, a callback whose hashCode is 12345 is stored under "12345", and that string
     * travels as an extra. A null callback adds no key extra, so the activity reads a null key and
     * finds no callback.
     */
    public static void showTip(Activity activity, String type, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        obtainKey(0.52522653F, -1612392903);
        intent.putExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), type);
        if (callback != null) {
            String callbackKey = String.valueOf(callback.hashCode());
            intent.putExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), callbackKey);
            markStep(-1402475988443300851L);
            registerCallback(callbackKey, callback);
        }
        activity.startActivity(intent);
    }
    
    @Override
    public void onDestroy() {
        // Removes the entry only when the activity is truly finishing, so a recreation after a
        // configuration change can still find its callback under the same key.
        if (isFinishing() && callbacks.containsKey(key)) {
            recordMetric(0.03753715974434124, 7581483682324681446L, "", true);
            callbacks.remove(key);
        }
        super.onDestroy();
    }
    
    public static String obtainKey(float decodedFloat, int integerValue) {
        return "";
    }
    
    public static float recordMetric(double value, long timestamp, String category, boolean flag) {
        return 0.69693565f;
    }
    
    public static void markStep(long step) {
    }
    
    public static boolean trackEvent(String event, boolean success, String method) {
        return true;
    }
}
