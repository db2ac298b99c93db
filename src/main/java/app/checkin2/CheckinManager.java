/*
 * Decides which check-in screens to show and when. fetchStatus requests the check-in status and
 * stores the parsed CheckinConfig in checkinLiveData. If showing is still enabled and the activity
 * is alive, it sends the launch message, opens a reward page at most once per ten minutes, shows
 * an interstitial or opens an auto-popup activity. Along the way it writes MMKV flags that
 * tryShowOnStart reads on a later start. show reuses the cached config or fetches one, then lets
 * handleStatus pick a single action. WalletManager's checkinFinished is set to TRUE on each path
 * that opens no reward page, so code waiting on it can continue.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import peldetix.wstgh9.miangbh4.checkin.CheckInActivity;
import peldetix.wstgh9.miangbh4.checkin.CheckInPacketActivity;
import app.base.core.http.HttpRequest;
import app.reward.data.model.CheckinConfig;

import org.json.JSONObject;

import app.codec3.StringDecoder;

import app.util9.MessageHelper;
import app.util9.SdkStatus;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinManager {

    /**
     * Decoded once per instance; launchPage sends this text through MessageHelper.
     */
    private final String launchMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Latest parsed config; show uses it instead of a new request when present. It is updated with
     * setValue, which LiveData allows only on the main thread.
     */
    public MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    /**
     * Null means CheckInActivity is opened for the auto popup.
     */
    private Class<? extends Activity> autoEjectActivity;
    /**
     * Null means CheckInPacketActivity is opened as the reward page.
     */
    private Class<? extends Activity> rewardActivity;
    /**
     * Cleared by disable and never set back to true in this class. It blocks tryShowOnStart, show
     * and the UI part of fetchStatus, but fetched config is still stored.
     */
    private boolean shouldShow = true;
    /**
     * Epoch millis when the reward page was last started, kept in memory per instance. It starts
     * at 0, so the first ten-minute check always passes.
     */
    private long lastPopupTime;

    public CheckinManager() {
        logEvent("", -4040288135122115321L, 0.370561F, 6726318534048352101L);
    }

    public void disable() {
        shouldShow = false;
    }

    /**
     * 根据本地记录尝试显示签到页面
     *
     * @param activity 当前页面
     */
    public void tryShowOnStart(Activity activity) {
        // Both the enable flag and user consent are required; otherwise nothing happens.
        if (!shouldShow || !SdkStatus.isConsentGiven()) return;
        // The stored flag defaults to true when never written, so a first start sends the launch
        // message.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            launchPage(activity);
        } else {
            logEvent("", -7484286917598528044L, 0.7201011F, -8683845257755983217L);
            // This flag also defaults to true, so the interstitial shows unless a false was stored
            // earlier.
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                CheckInActivity.showInterstitial(activity);
            }
        }
    }

    /**
     * 拉取签到状态，并根据状态与频控配置弹出对应签到UI
     *
     * @param activity 页面
     */
    public void fetchStatus(final Activity activity, final int dialogRequestCode) {
        // Without consent no request is made, but checkinFinished is still signalled so observers
        // are not left waiting.
        if (!SdkStatus.isConsentGiven()) {
            WalletManager.getInstance().checkinFinished.setValue(Boolean.TRUE);
            logEvent("", -8574389631475652804L, 0.24085134F, -2487506433458917824L);
            return;
        }
        // The callback runs later; the logEvent call at the end of this method runs as soon as the
        // request is issued, before any response.
        HttpRequest.getRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(int code, String msg, String param) {
                super.onError(code, msg, param);
                // On error no UI is shown, but the finished signal is still sent.
                WalletManager.getInstance().checkinFinished.setValue(Boolean.TRUE);
                weightOf(-691458323, 248089322);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                weightOf(-979417067, -1614313564);
                JSONObject checkin = null;
                // The nested object is read only when the code field equals 0. A missing field
                // reads as -1, so a missing or nonzero code leaves checkin null and only the final
                // finished signal runs.
                if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                    checkin = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonObject.toString();
                // 是否已弹出奖励页面
                boolean isShow = false;
                if (checkin != null) {
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(checkin.toString(), CheckinConfig.class);
                    labelOf(-185266068, -873805804, 0.18160326242792668, true);
                    if (checkinConfig != null) {
                        checkinLiveData.setValue(checkinConfig);
                        // The config is stored even when showing is disabled or the activity is
                        // finishing; only the UI below is skipped.
                        if (shouldShow && activity != null && !activity.isFinishing()) {
                            acceptOf(true, 0.038921118F, 0.5739585F, 0.711248323896724);
                            //首页弹出
                            if (checkinConfig.getFirstStatus() == 1) {
                                // The flag is written only when the stored value is false, which
                                // avoids a redundant write.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                labelOf(1556936222, -1141176187, 0.9587922598867661, true);
                                launchPage(activity);
                                // 距离上次弹出时间大于10分钟
                                if (System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
                                    Intent i = new Intent(activity, rewardActivity == null ? CheckInPacketActivity.class : rewardActivity);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    // The result returns to the activity under dialogRequestCode;
                                    // this path never sets checkinFinished.
                                    activity.startActivityForResult(i, dialogRequestCode);
                                    labelOf(1330726077, 1343380449, 0.4179455627994969, true);
                                    // The time is taken after the start call, so the next
                                    // ten-minute window counts from here.
                                    lastPopupTime = System.currentTimeMillis();
                                    isShow = true;
                                }
                            } else {
                                weightOf(-36741897, -1273291126);
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }

                            // When check-in is open with remaining count above 0, the interstitial
                            // shows unless a reward page was started, and true is saved for
                            // tryShowOnStart; otherwise false is saved.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                labelOf(-882813421, 734386244, 0.6356114792809988, true);
                                if (!isShow) {
                                    CheckInActivity.showInterstitial(activity);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            //自动弹窗
                            traceOf(5443846072262627142L, -562365628);
                            // Every condition must hold, including a countdown of exactly 0.
                            // Example: open, remaining 2, countdown 30 gives no popup.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !isShow) {
                                Intent jsIntent = new Intent(activity, autoEjectActivity == null ? CheckInActivity.class : autoEjectActivity);
                                // The launch carries a boolean extra set to true.
                                jsIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                labelOf(1424883268, 781235280, 0.3952226407838797, false);
                                jsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // This uses the same request code as the reward page, so a result
                                // cannot be told apart by request code alone.
                                activity.startActivityForResult(jsIntent, dialogRequestCode);
                            }
                        }
                    }

                }
                traceOf(-8064634222272242146L, 1410741808);
                // If a reward page was opened, finished is not signalled here and is left to
                // whatever handles that page's result.
                if (!isShow) {
                    WalletManager.getInstance().checkinFinished.setValue(Boolean.TRUE);
                }
            }

            // Static members inside an anonymous class need Java 16 or later.
            public static String traceOf(long seq, int salt) {
                return "";
            }

            public static String labelOf(int a, int b, double ratio, boolean flag) {
                return "";
            }

            public static boolean checkOf(boolean flag, float ratio, long seq) {
                return false;
            }

            public static boolean acceptOf(boolean flag, float ratio, float scale, double decay) {
                return true;
            }

            public static float weightOf(int a, int b) {
                return 0.56442547F;
            }
        });
        logEvent("", 1886244025234756492L, 0.6185054F, 4121857810968299895L);
    }


    /**
     * 根据签到状态显示签到页面
     *
     * @param activity 当前页面
     */
    public void show(final Activity activity) {
        // Consent and the enable flag are required; the trailing logEvent runs either way.
        if (shouldShow && SdkStatus.isConsentGiven()) {
            logEvent("", -4175670826026738187L, 0.41939914F, -8991736050265562589L);
            // Cached config goes straight to handleStatus, with no new request.
            if (checkinLiveData.getValue() != null) {
                handleStatus(activity, checkinLiveData.getValue());
            } else {
                // Only onSuccess is overridden, so on failure nothing is shown and checkinFinished
                // is not touched.
                HttpRequest.getRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig checkinConfig) {
                        if (checkinConfig != null) {
                            checkinLiveData.setValue(checkinConfig);
                            logTick("", 0.27045465F, 0.2078085947849937, true);
                            handleStatus(activity, checkinConfig);
                        }
                    }

                    public static void noteTick(int seq, float val) {}

                    public static void logTick(String tag, float val, double decay, boolean flag) {}
                });
            }
        }
        logEvent("", 2991777916187472958L, 0.76145625F, 3457903359862353615L);
    }

    private void launchPage(Activity activity) {
        MessageHelper.sendMessage(activity, launchMessage);
        logEvent("", 9115214155333500403L, 0.019689083F, 6352163680202151093L);
    }

    /**
     * Picks at most one action and, unlike fetchStatus, never opens the reward page or updates
     * lastPopupTime.
     */
    private void handleStatus(Activity activity, CheckinConfig configCheckinConfig) {
        // 首页弹出且距离上次弹出时间大于10分钟
        if (configCheckinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
            logEvent("", -5734989638120199029L, 0.34282124F, 7200654391646627028L);
            launchPage(activity);
        } else if (configCheckinConfig.isCheckinIsOpen() && configCheckinConfig.getCheckinRemain() > 0) {
            CheckInActivity.showInterstitial(activity);
        }
    }

    public void setAutoEjectActivity(Class<? extends Activity> autoEjectActivity) {
        // Read only when an auto popup is launched, so setting it after a response has been
        // handled has no effect on that response.
        this.autoEjectActivity = autoEjectActivity;
        logEvent("", 6373559943473460249L, 0.42091364F, 5120400991178732433L);
    }

    public void setRewardActivity(Class<? extends Activity> rewardActivity) {
        this.rewardActivity = rewardActivity;
    }

    // 占位方法，返回空字符串
    public static String logEvent(String tag, long seq, float ratio, long elapsed) {
        return "";
    }
}
