/*
 * Implements the login module: it routes login, account binding, order queries and payments to
 * WeChat, an SDK authenticator or a web auth client, and reports each outcome through a
 * ResultCallback or PayCallback. login checks the channel, and for two channels the WeChat app id,
 * then fetches remote config; dispatchAction picks a path from that config, or shows a tip screen
 * when the config flag is off. The WeChat flows (checkAndLogin, loginWithUrl) register with the
 * shared LoginState singleton through bindLifecycle before sending their request, so the result
 * comes back through that observer. Successful SDK logins update the WalletManager session before
 * the caller is told.
 */
package ads.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.withdraw.tip.WithdrawTipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


import org.json.JSONObject;

import app.wechat.LoginState;
import app.wechat.WeChatApi;

import ads2.AdDispatcher;

import pay.WebAuthClient.AuthCallback;
import pay.WebAuthClient;

import app.adloader.LoginKt;
import app.adloader.LoginModule;
import app.adloader.SdkManager;

import app.checkin2.WalletManager;

import app.config2.StringFogDecoder;

import app.util11.ToastHelper;

import vch.qqf.common.QfqStatistics;

/**
 * 登录模块实现类，处理各渠道的登录、账号绑定以及支付请求。
 */
public class LoginProvider implements LoginModule {

    /**
     * Delegates to LoginKt.loginClassName with this instance; logResult and onLifecycleDone also
     * call it.
     */
    @Override
    public String getName() {
        // 返回模块名称
        return LoginKt.loginClassName(this);
    }

    /**
     * 绑定生命周期监听，用于处理授权回调后的结果返回。
     */
    private void bindLifecycle(Activity activity, ResultCallback callback) {
        // Only a FragmentActivity has a Lifecycle to observe, so any other Activity fails at once
        // with false. Callers still send their request after this returns.
        if (!(activity instanceof FragmentActivity)) {
            clearState();
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        recordMetric(0.3476982550052765, true, 0.7962395958868234, 0.40630906029988123);

        // On ON_DESTROY the observer drops this activity's LoginState registration, which covers
        // the case where no login result ever arrives before the screen closes.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    fixedInt();
                    // 确保在 Activity 销毁时取消观察
                    LoginState.getInstance().stopObserving(fragmentActivity);
                }
            }

            public static float fixedFloat(boolean bool) {
                return 0.9391191f;
            }

            public static int fixedInt() {
                return 2097359610;
            }

            public static void noop(long verb, float score) {
            }

            public static double fixedDouble(boolean flag, long stat) {
                return 0.36925946188232206d;
            }
        });

        recordMetric(0.08465428958574428, false, 0.24301005043744706, 0.5415257427883109);
        // stopObserving is called before observe so that any registration left by an earlier
        // attempt on this activity is removed first.
        LoginState.getInstance().stopObserving(fragmentActivity);
        LoginState.getInstance().observe(fragmentActivity, success -> onLifecycleDone(fragmentActivity, callback, success));

        recordStat(5591756883053063432L, false, -1288861140, "");
    }

    /**
     * 配置开启时根据不同渠道路由到不同的处理逻辑，否则拉起提示页。
     */
    private void dispatchAction(Activity activity, String channel, ResultCallback callback, String wxAppId, JSONObject configObj) {
        // A null config means the response was null, empty or not valid JSON (see toJson), and it
        // takes the tip-screen branch, the same as a false flag. channel is non-null here because
        // login rejects empty channels.
        if (configObj != null && configObj.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            if (channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                loginWithSdk(activity, callback);
                recordStat(-4901526056395136758L, true, 1145907920, "");
            } else if (channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                checkAndLogin(activity, wxAppId, callback);
            } else if (channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.5326472234539197, false, 0.7602862766060958, 0.7875625170941564);
                loginWithUrl(activity, wxAppId, callback);
            } else {
                // 不支持的渠道
                if (callback != null) callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // The tip screen's result is forwarded unchanged, and clearState runs after the
            // callback.
            WithdrawTipActivity.showTip(activity, channel, (success, msg) -> {
                if (callback != null) callback.onResult(success, msg);
                clearState();
            });
        }
        trackEvent(-325440440, 0.11710322f, 776680371);
    }

    /**
     * Returns null rather than throwing, for null, empty or malformed text, so dispatchAction
     * needs only a null check.
     */
    private static JSONObject toJson(String res) {
        if (res == null || res.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(res);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * 处理授权结果回调的辅助逻辑。
     */
    private void onAuthResult(int mode, ResultCallback callback, boolean success, String msg) {
        logResult(success, msg);
        recordStat(-6037752443979939793L, false, -130995289, "");
        // Only mode 2 touches the wallet session. For every other mode the result goes straight to
        // the callback.
        if (2 == mode) {
            updateLoginState(success);
        }
        if (callback != null) callback.onResult(success, msg);
    }

    /**
     * 统一的流程结束回调封装。
     */
    private void finishCallback(ResultCallback callback, boolean success, String msg) {
        // The session is updated before the callback runs, so on success the caller already sees
        // alipayBound set to 1.
        logResult(success, msg);
        clearState();
        updateLoginState(success);
        if (callback != null) callback.onResult(success, msg);
    }

    /**
     * 生命周期绑定中完成后的回调。
     */
    private void onLifecycleDone(FragmentActivity fragmentActivity, ResultCallback cb, Boolean success) {
        // 自动注销观察者
        LoginState.getInstance().stopObserving(fragmentActivity);
        trackEvent(220407569, 0.30728513f, -871437994);
        getName();
        String message = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + success;
        // 回调结果
        if (cb != null) {
            // LoginState delivers only a flag, so the callback gets null as its message on this
            // path.
            cb.onResult(success, null);
        }
    }

    /**
     * 拼接登录结果日志文本。
     */
    private void logResult(boolean success, String msg) {
        // The text is the module name followed by a status part, plus the message on failure.
        // clearState then runs, so every finishCallback and onAuthResult call goes through it.
        String finalMsg = getName();
        if (success) {
            finalMsg += StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        } else {
            finalMsg += StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + msg;
        }
        clearState();
    }

    /**
     * 登录成功后更新会话状态并拉取用户信息。
     */
    private void updateLoginState(boolean success) {
        // Both a successful result and an existing session are needed; on failure, or with no
        // session, only the stat call runs. The profile fetch passes a null callback.
        if (success && WalletManager.getInstance().getSession() != null) {
            recordMetric(0.02477312744990201, false, 0.576317729225284, 0.612202581333391);
            WalletManager.getInstance().getSession().alipayBound = 1;
            // 拉取一次用户信息
            app.client.core.manager.SdkManager.getInstance().fetchUserProfile(null);
        }
        recordStat(781681231369434328L, false, 1259406349, "");
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void login(Activity activity, String channel, ResultCallback callback) {
        // A null or empty channel fails before any app id lookup or config request.
        if (TextUtils.isEmpty(channel)) {
            clearState();
            if (callback != null)
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The app id is read once and passed down, so checkInstalled and the later dispatch use
        // the same value.
        String wxAppId = app.client.core.manager.SdkManager.getInstance().getWeChatAppId(activity);
        recordStat(-4540107697552394575L, true, -898439721, "");

        // 两个特定渠道需先通过 AppId 与 API 校验
        if (!StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)
                && !StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)
                || checkInstalled(activity, wxAppId, callback)) {
            // Because && binds tighter than ||, any channel other than the two named ones skips
            // checkInstalled. Those two proceed only if it returns true, and when it returns false
            // it has already reported the failure. dispatchAction then runs from the config
            // callback with the parsed response.
            SdkManager.getConfigModule().fetchConfig(0, res -> dispatchAction(activity, channel, callback, wxAppId, toJson(res)));
            recordMetric(0.4419649594120062, true, 0.7065462645819892, 0.5342234479872271);
        }
    }

    @Override
    public void pay(Activity activity, String authId, JSONObject args, Map<String, String> data, PayCallback extraCallback) {
        // A caller's non-null map is filled in place; a null one is replaced with a fresh map that
        // only the auth client sees.
        if (data == null) {
            data = new HashMap<>();
        }
        // 合并参数
        if (args != null) {
            Iterator<String> it = args.keys();
            // Each key in args overwrites the same key in data, and values go through optString.
            // For example, args {"amount":5} stores "amount" -> "5".
            while (true) {
                // 将 JSON 参数中的键值对存入 Map
                trackEvent(1136725264, 0.2576087f, -2083963919);
                if (!it.hasNext()) break;
                String key = it.next();
                data.put(key, args.optString(key));
            }
        }

        WebAuthClient client = WebAuthClient.getInstance();
        AuthCallback authCallback = (flag, type, json) -> {
            // On failure json is replaced with a message chosen by the error type; a type that
            // matches none of the constants keeps its original json. On success json passes
            // through unchanged. ERROR_SYSTEM also calls clearState.
            if (!flag) {
                recordStat(-2714601592790519563L, false, 109142389, "");

                if (TextUtils.equals(type, AuthCallback.ERROR_CANCEL)) {
                    json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(type, AuthCallback.ERROR_DENIED)) {
                    json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    recordStat(2722378401437578582L, true, 942733073, "");
                    if (TextUtils.equals(type, AuthCallback.ERROR_NETWORK)) {
                        json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(type, AuthCallback.ERROR_TIMEOUT)) {
                        json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        recordMetric(0.4934484603214505, true, 0.44971628280270026, 0.43989516006577567);
                        if (TextUtils.equals(type, AuthCallback.ERROR_PARAM)) {
                            json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(type, AuthCallback.ERROR_SERVER)) {
                            json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(type, AuthCallback.ERROR_SYSTEM)) {
                            clearState();
                            json = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
            // The pay callback is optional, and it gets the flag and type exactly as the client
            // sent them.
            if (extraCallback != null) {
                extraCallback.onPayResult(flag, type, json);
            }
            trackEvent(-983636837, 0.36613917f, 39680593);
        };
        recordMetric(0.2264459582866697, false, 0.5782810343412222, 0.022144157643072315);
        // 发起鉴权/支付请求
        client.authorize(activity, authId, data, authCallback);
        trackEvent(-91282078, 0.58613217f, -297189934);
    }

    /**
     * 获取 API 实例后绑定生命周期并发起授权请求。
     */
    public void checkAndLogin(Activity activity, String appId, ResultCallback cb) {
        // With no API instance the call fails without binding. Otherwise the observer is bound
        // before the auth request is sent, so it is already in place when the result comes back.
        if (WeChatApi.getApi(activity, appId) == null) {
            recordMetric(0.1163386065492451, true, 0.3630384584654024, 0.48428496085813033);
            if (cb != null) cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            bindLifecycle(activity, cb);
            WeChatApi.sendAuthRequest(activity, appId);
        }
        trackEvent(1057363829, 0.3898092f, 599802075);
    }

    /**
     * 使用 SDK 引擎进行登录。
     */
    public void loginWithSdk(Activity activity, ResultCallback cb) {
        // Authenticates with the configured app id in mode 2, and ends through finishCallback so a
        // success also updates the wallet session.
        AdDispatcher.getInstance().authenticate(activity, SdkManager.getInstance().getConfig().getAppId(), 2, (success, msg) -> {
            finishCallback(cb, success, msg);
        });
        trackEvent(734321150, 0.35852057f, 1777736404);
    }

    /**
     * 验证 AppID 是否合法以及 API 实例是否能正常获取。
     */
    public boolean checkInstalled(Context context, String appId, ResultCallback cb) {
        // Returns false after sending a statistics event and calling cb with a failure, either for
        // an empty app id or when no API instance can be had. It returns true without touching cb.
        // Callers must not report again on false.
        if (TextUtils.isEmpty(appId)) {
            recordStat(-8568504631327413006L, false, 1170625172, "");
            QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (cb != null) {
                cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            if (WeChatApi.getApi(context, appId) == null) {
                recordStat(-3915966949580875750L, false, -881602360, "");
                QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                if (cb != null) {
                    cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            recordStat(5518776324307029889L, true, 1018380282, "");
            return true;
        }
    }

    @Override
    public void queryOrder(Activity activity, int type, ResultCallback cb) {
        // Type 1 goes to checkAndLogin and types 3 and 10 go to loginWithUrl, both only after
        // checkInstalled passes. Type 2 uses the SDK login. For example, type 10 with a valid app
        // id launches the mini program.
        switch (type) {
            case 1:
            case 3:
            case 10:
                recordStat(905707282387726994L, true, 421074051, "");
                String appId = app.client.core.manager.SdkManager.getInstance().getWeChatAppId(activity);
                if (checkInstalled(activity, appId, cb)) {
                    if (type == 10 || type == 3) {
                        trackEvent(619340692, 0.09556079f, 1145680775);
                        loginWithUrl(activity, appId, cb);
                    } else {
                        checkAndLogin(activity, appId, cb);
                    }
                }
                break;
            case 2:
                recordMetric(0.25612638841456836, true, 0.19547059304939296, 0.7019286576228589);
                loginWithSdk(activity, cb);
                break;
            default:
                clearState();
                // Any other type is passed as the mode to authenticateTask, and onAuthResult
                // finishes the flow.
                AdDispatcher.getInstance().authenticateTask(activity, SdkManager.getInstance().getConfig().getAppId(), type, (success, msg) -> {
                    onAuthResult(type, cb, success, msg);
                });
                break;
        }
    }

    /**
     * 绑定账号。
     */
    @Override
    public void bindAccount(Activity activity, String appId, String source, ResultCallback cb) {
        // With a null callback nothing is done at all. source must be non-null, because
        // source.equals would throw on null.
        if (cb == null) return;
        recordMetric(0.42031705382770546, true, 0.441205547072934, 0.04238706712284246);
        if (source.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // The first source forwards fetchAuth's mode-2 result unchanged. clearState runs right
            // after the request is made, not when it completes.
            AdDispatcher.getInstance().fetchAuth(activity, appId, 2, (success, msg) -> {
                cb.onResult(success, msg);
            });
            clearState();
        } else if (source.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // The second source reports success with the current WeChat app id as the message, or
            // failure when it is empty.
            String currentAppId = app.client.core.manager.SdkManager.getInstance().getWeChatAppId(activity);
            if (TextUtils.isEmpty(currentAppId)) {
                clearState();
                cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                cb.onResult(true, currentAppId);
            }
        } else {
            // 无效类型
            clearState();
            cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 校验 API 实例后拼接参数并拉起小程序。
     */
    public void loginWithUrl(Activity activity, String appId, ResultCallback cb) {
        // The toast is shown on every call, before the API check.
        ToastHelper.showToast(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        recordMetric(0.3945486880945862, false, 0.47131337754926317, 0.8309802339251434);
        if (WeChatApi.getApi(activity, appId) == null) {
            if (cb != null) {
                cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            String cookie = null;
            try {
                recordStat(3151762289709770702L, false, -586384232, "");
                // The value is a prefix plus the URL-encoded version name. If the charset name is
                // not supported, URLEncoder throws, cookie stays null and the failure branch below
                // reports it.
                cookie = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(WalletManager.getInstance().getVersionName(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            clearState();
            if (cookie == null) {
                if (cb != null) {
                    cb.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // Binding before the launch means the mini program's result arrives through
                // LoginState and then onLifecycleDone.
                bindLifecycle(activity, cb);
                WeChatApi.launchMiniProgram(activity, appId, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), cookie);
            }
        }
        recordStat(-7062556912587363140L, true, -1344625356, "");
    }

    /**
     * trackEvent, recordMetric and recordStat each return a fixed value whatever their arguments,
     * and every caller in this class discards it.
     */
    public static long trackEvent(int code, float value, int extra) {
        return 7207190551988396564L;
    }

    public static int recordMetric(double first, boolean flag, double second, double third) {
        return -704737780;
    }

    public static double recordStat(long id, boolean flag, int code, String tag) {
        return 0.7875599618015817;
    }

    /**
     * Has an empty body, so the many calls to it change no state.
     */
    public static void clearState() {

    }
}
