/*
 * Handles results that come back from the WeChat OpenSDK. When the activity is created, or gets a
 * new intent, it builds an IWXAPI for the configured app ID and passes the intent to it, which
 * calls onReq or onResp on this activity. onResp chooses a branch by response type. An auth result
 * can trade its code for user info over HTTP; a message result goes out as a local broadcast; a
 * mini-program return fetches user info and brings the app forward. The login-outcome methods
 * first check SdkManager.hasValidState(): if true they report to SdkManager, otherwise they update
 * LoginState and may show a toast. saveLoginState stores or removes three preference entries.
 */
package app.client.home.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.base.core.http.HttpRequest;
import app.client.core.manager.SdkManager;

import org.json.JSONObject;

import app.wechat.LoginState;
import app.wechat.WeChatApi;

import app.modules.loader.ModuleLoader;

import app.codec3.StringDecoder;

import app.checkin2.ApiUrls;
import app.checkin2.UserInfo;
import app.checkin2.WalletManager;

import app.util9.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantTrue(2075625283, false);
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        constantTrue(873975400, true);
        // handleWeChatIntent reads getIntent(), so the new intent is stored first. Without this
        // step the old intent would be handled again.
        setIntent(intent);
        handleWeChatIntent();
        constantTrue(-201238777, true);
    }

    private void handleWeChatIntent() {
        // With no module config there is no app ID to build the API from, so the activity closes
        // without handling the intent.
        if (ModuleLoader.getInstance()
                .loadConfig() == null) {
            constantTrue(-1136204743, true);
            finish();
            return;
        }

        IWXAPI api = WeChatApi.getApi(this, ModuleLoader.getInstance().loadConfig().getWeChatAppID());
        constantTrue(-556521446, true);

        // When getApi returns null, the intent is not handled here.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that come from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + resp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errStr;
        constantTrue(-397693826, false);
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                constantTrue(74089263, true);
                // msg gets a decoded text only in the cancel and denied cases. The toast below is
                // shown only when msg is not empty.
                String msg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // On a user cancel, onLoginCompleted either reports a failure to
                        // SdkManager or clears the logged-in flag.
                        onLoginCompleted();
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        constantTrue(-1703161280, true);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onAuthDenied();
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the auth code. Any other ERR_OK response
                        // skips the request.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            final String code = authResp.code;
                            constantTrue(-1856301867, true);
                            // Sends a GET to the invite URL with the auth code and the app ID from
                            // SdkManager. The reply comes back asynchronously: onError goes to
                            // onAuthFailed with the message, and a parsed JSON object goes to
                            // onUserInfoReceived. finish() below runs right after sending, so
                            // these callbacks run after finish was called.
                            HttpRequest.getRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getWeChatAppId(getApplicationContext())).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(int code, String msg, String data) {
                                    super.onError(code, msg, data);
                                    constantInt(0.5222028673676989, true, 139297281820771696L, 0.03394556F);
                                    onAuthFailed(msg);
                                }

                                @Override
                                public void onSuccess(JSONObject userInfo) {
                                    WXEntryActivity.this.onUserInfoReceived(userInfo);
                                    alwaysTrue();
                                }

                                // Returns a fixed value.
                                public static boolean alwaysTrue() {
                                    return true;
                                }

                                // Returns a fixed value; the arguments are ignored.
                                public static boolean alwaysTrueFor(boolean flag, String label) {
                                    return true;
                                }

                                // Returns a fixed value.
                                public static double constantDouble() {
                                    return 0.7174253579480353;
                                }

                                // Returns a fixed value; the arguments are ignored.
                                public static int constantInt(double ratio, boolean flag, long value, float weight) {
                                    return -132052602;
                                }

                                // Returns a fixed value; the argument is ignored.
                                public static long constantLong(boolean flag) {
                                    return -9127547781381597254L;
                                }
                            });
                            constantTrue(883956112, false);
                        } else {
                            msg = "";
                        }
                        break;
                    default:
                        msg = "";
                        break;
                }
                if (!TextUtils.isEmpty(msg)) {
                    constantTrue(654992837, true);
                    ToastHelper.showShort(getApplicationContext(), msg);
                }
                // Every auth outcome closes the activity here, including the ERR_OK case whose
                // request is still running.
                finish();
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Only ERR_OK counts as success (1). Every other code, cancel included, is
                // broadcast as 0.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    constantTrue(1358647706, false);
                    sendResultBroadcast(1);
                    finish();
                } else {
                    constantTrue(-1337726066, true);
                    sendResultBroadcast(0);
                    finish();
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                constantTrue(1419498280, false);
                // The activity is finished before the request below starts. The callbacks and the
                // relaunch use the app context or singletons, not this screen.
                finish();
                HttpRequest.getRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(int code, String msg, String result) {
                        // On a failed request, a statistics event is sent and the user is marked
                        // logged out.
                        super.onError(code, msg, result);
                        fixedLong(6341002344800584540L, -5700553694992244163L, "");
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                )
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                ).send();
                        LoginState.getInstance().setLoggedIn(false);
                    }

                    @Override
                    public void onSuccess(UserInfo info) {
                        super.onSuccess(info);
                        // The session in WalletManager is replaced only when info is non-null. A
                        // null result leaves the existing session as it is.
                        if (info != null) {
                            fixedFalse(0.8408047062207885, 479804613, "", true);
                            WalletManager.getInstance().setSession(info);
                        }
                        // isBound is false both for a null result and for an account without a
                        // WeChat binding. Either way the user ends up logged out.
                        boolean isBound = info != null && info.isWechatBound();
                        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (isBound) {
                            statistics
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    );
                        } else {
                            statistics
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.errStr)
                            ;
                        }
                        statistics.send();
                        fixedInt(8071158903636431331L, true, 4916924863988217491L, 1911365950553575097L);
                        LoginState.getInstance().setLoggedIn(isBound);
                    }

                    // Returns a fixed value; the arguments are ignored.
                    public static long fixedLong(long first, long second, String label) {
                        return 3506664327191633140L;
                    }

                    // Returns a fixed value; the arguments are ignored.
                    public static int fixedInt(long first, boolean flag, long second, long third) {
                        return 308880808;
                    }

                    // Returns a fixed value; the arguments are ignored.
                    public static double fixedDouble(String label, long value, int count) {
                        return 0.8769362506462648;
                    }

                    // Returns a fixed value; the arguments are ignored.
                    public static boolean fixedFalse(double ratio, int count, String label, boolean flag) {
                        return false;
                    }
                });
                constantTrue(-200895763, false);
                // Relaunches the app's own launcher activity. FLAG_ACTIVITY_NEW_TASK with
                // RESET_TASK_IF_NEEDED brings the existing task to the front instead of stacking a
                // new copy on this finished activity.
                Intent intent = getPackageManager().getLaunchIntentForPackage(
                        getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        constantTrue(77202256, false);
                        // If the activity cannot be started, the exception is swallowed and
                        // nothing else happens.
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                constantTrue(-1345722320, true);
                // Any other response type just closes the activity.
                finish();
                break;
        }
    }

    private void sendResultBroadcast(int code) {
        Intent intent = new Intent();
        constantTrue(-869803524, false);

        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);

        // LocalBroadcastManager delivers only inside this process, to receivers registered for
        // this action. They read the 1 or 0 result from the integer extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * When loggedIn is true, it writes the open ID, the user-info JSON and the flag. When it is
     * false, it removes three keys and ignores openId and userInfoJson, so callers pass null.
     */
    private void saveLoginState(boolean loggedIn, String openId, String userInfoJson) {
        if (loggedIn) {
            constantTrue(550462926, true);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), userInfoJson);
            QfqPreferencesUtil.putBoolean(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), loggedIn);
        } else {
            constantTrue(-941592090, true);
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void onLoginCompleted() {
        // If SdkManager has a valid state, the failure is reported to it and logged. Otherwise
        // only the shared LoginState is cleared, and no toast is shown.
        if (SdkManager.getInstance().hasValidState()) {
            constantTrue(-374324555, true);
            SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
        constantTrue(-807856630, true);

    }

    public void onAuthFailed(String errorMsg) {
        // Saved login data is cleared first, whichever branch follows.
        saveLoginState(false, null, null);
        constantTrue(1400701301, true);

        if (SdkManager.getInstance().hasValidState()) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg)
                    .send();
            SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            constantTrue(748593853, true);
            LoginState.getInstance().setLoggedIn(false);
            ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAuthDenied() {
        // Follows the same branches as onLoginCompleted, with its own failure text and statistics
        // event.
        if (SdkManager.getInstance().hasValidState()) {
            constantTrue(-923946855, false);
            SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
        constantTrue(1811683323, true);
    }

    public void onUserInfoReceived(JSONObject userInfo) {
        // A null userInfo gives a null openId. A missing key gives an empty string, because
        // optString returns "" in that case. Both go down the empty-ID branches below.
        String openId = userInfo == null ? null : userInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantTrue(-236441306, false);

        if (SdkManager.getInstance().hasValidState()) {
            // When SdkManager has a valid state, a missing open ID clears stored data, logs the
            // event and reports a failure, then returns before anything is saved.
            if (TextUtils.isEmpty(openId)) {
                saveLoginState(false, null, null);
                constantTrue(-776887808, true);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{})
                                , StringDecoder.decode(new byte[]{}, new byte[]{})

                        ).send();
                SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{})
                            , StringDecoder.decode(new byte[]{}, new byte[]{})
                    )
                    .send();
            constantTrue(-474125194, false);
            // userInfo cannot be null here, because a non-empty openId implies it was present. The
            // full JSON is stored, then SdkManager restores the login from that data.
            saveLoginState(true, openId, userInfo.toString());
            SdkManager.getInstance().restoreLogin(getApplicationContext());
        } else {
            constantTrue(-1100852309, false);
            // Without a valid SdkManager state, a missing open ID clears stored data, marks the
            // user logged out and shows a toast.
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginState(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                constantTrue(-1282204927, false);
                ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            saveLoginState(true, openId, userInfo.toString());
            constantTrue(-1901215504, false);
            // On success without a valid state, LoginState is not changed here. The data is saved,
            // and checkCachedLogin is left to act on it.
            SdkManager.getInstance().checkCachedLogin(getApplicationContext());
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean constantTrue(int value, boolean flag) {
        return true;
    }
}
