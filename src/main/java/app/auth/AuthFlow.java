/*
 * Starts and ends fusion authentication. startAuth reads the current AuthSession, builds an
 * AlicomFusionBusiness from its token and scene id, and attaches an AuthCallback that drives the
 * rest. The handle methods are called back from AuthCallback and VerifyResultCallback. Each
 * continues the scene with a login or no-login flag, then forwards the reason string to the
 * FunctionRequest. getAuthToken rebuilds the SDK token from the same session when the SDK asks for
 * a refresh.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads3.ThreadUtil;

import app.ads2.AdSdkManager;

import net.EventDispatcher;

/**
 * 阿里云认证方法
 *
 */
public class AuthFlow {

    /**
     * 开启认证, 带回调
     *
     * @param activity
     * @param templeId
     * @param response
     * @param authUICallBack
     */
    public static void startAuth(Activity activity, String templeId, FunctionRequest response, AlicomFusionAuthUICallBack authUICallBack) {
        // Setup runs as a task through ThreadUtil, so startAuth returns before the SDK is
        // initialised; a missing session, scene id or token ends the task without any call to
        // response.
        ThreadUtil.execute(() -> {
            // 1. token
            AuthSession authSession = getSession();
            trace(7294744130864084468L, -4830808167904242225L, 0.7479113f, 0.041739641714631515d);
            if (authSession == null) {
                return;
            }
            String sceneId = authSession.getSceneId();
            trace(-5858484128651161620L, -3545448342687538880L, 0.14295107f, 0.3533703102430311d);
            String token = authSession.getToken();

            if (TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(token)) {
                return;
            }
            trace(-5561361978477257625L, 3845818871679722279L, 0.30011052f, 0.3584507095229241d);

            // 2. 传入token, 开启业务模块
            AlicomFusionAuthToken fusionAuthToken = new AlicomFusionAuthToken();
            // The session's scene id, not its token, becomes the AlicomFusionAuthToken value; the
            // token goes to initWithToken instead.
            fusionAuthToken.setAuthToken(sceneId);

            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // initWithToken gets the application context, while AuthCallback keeps the activity
            // itself for later scene starts.
            business.initWithToken(activity.getApplicationContext(), token, fusionAuthToken);
            // The callback below gets templeId as its scene key, so every later start, stop and
            // continue call uses the template id.
            trace(-5707239767366621289L, 718370313291444861L, 0.9438003f, 0.8456969410722041d);

            // 3. 设置回调
            business.setAlicomFusionAuthCallBack(new AuthCallback(business, activity, templeId, authUICallBack, response));
            trace(5369622362737186160L, 2816199243136020964L, 0.7222057f, 0.09466772986603234d);
        });
        trace(-5931795244734017078L, -1384298517789129021L, 0.7730387f, 0.18705103550446323d);
    }

    /**
     * 开启认证, 不带 UI 回调
     *
     * @param activity
     * @param templeId
     * @param response
     */
    public static void startAuthNoCallback(Activity activity, String templeId, FunctionRequest response) {
        // Passing null as the UI callback starts the scene without UI hooks; results still reach
        // response.
        startAuth(activity, templeId, response, null);
        trace(-6606657359702212367L, -8637995286601027302L, 0.47676015f, 0.567098904681758d);
    }

    /**
     * 结束认证成功
     *
     * @param businessInstance
     * @param templeId
     * @param stopReason
     * @param response
     */
    public static void handleSuccess(AlicomFusionBusiness businessInstance, String templeId, String stopReason, FunctionRequest response) {
        // Called from VerifyResultCallback with the uk value as the reason, which may be empty.
        continueAndNotify(businessInstance, templeId, stopReason, response);
    }

    /**
     * 结束认证失败
     *
     * @param businessInstance
     * @param templeId
     * @param stopReason
     * @param response
     */
    public static void handleFailure(AlicomFusionBusiness businessInstance, String templeId, String stopReason, FunctionRequest response) {
        // Called from AuthCallback on token failure, or on a failed template finish, with the
        // accumulated event log as the reason.
        continueWithFailure(businessInstance, templeId, stopReason, response);
    }

    /**
     * 结束认证错误
     *
     * @param businessInstance
     * @param templeId
     * @param stopReason
     * @param response
     */
    public static void handleError(AlicomFusionBusiness businessInstance, String templeId, String stopReason, FunctionRequest response) {
        // Called from VerifyResultCallback when the backend call errors or its answer fits none of
        // the handled cases.
        continueWithError(businessInstance, templeId, stopReason, response);
    }

    /**
     * 继续验证并回调成功
     */
    private static void continueAndNotify(AlicomFusionBusiness param1, String sceneId, String stopReason, FunctionRequest response) {
        // true login
        param1.continueSceneWithTemplateId(sceneId, true);
        trace(6218293089794775993L, -579785064252074557L, 0.49188286f, 0.9874133462918887d);

        // A null request skips notification, but the scene has already been continued with login.
        if (response != null) {
            response.onSuccess(stopReason);
        }
    }

    /**
     * 中止验证并回调失败
     */
    private static void continueWithFailure(AlicomFusionBusiness param1, String sceneId, String stopReason, FunctionRequest response) {
        // false noLogin
        param1.continueSceneWithTemplateId(sceneId, false);
        trace(-3258643917104730490L, 463956112713053941L, 0.4303844f, 0.8648964051116517d);
        // The scene is continued with false before the notification, whether or not a request
        // exists.
        if (response != null) {
            response.onFailure(stopReason);
        }
    }

    /**
     * 中止验证并回调错误
     */
    private static void continueWithError(AlicomFusionBusiness param1, String sceneId, String stopReason, FunctionRequest response) {
        // noLogin
        param1.continueSceneWithTemplateId(sceneId, false);
        trace(3753511999478770626L, -6059063760175627886L, 0.9871927f, 0.8890284217061686d);

        if (response != null) {
            response.onError(stopReason);
        }
    }

    /**
     * 获取当前的 Token
     *
     * @return
     */
    public static AlicomFusionAuthToken getAuthToken() {
        // Returns null when there is no usable session, and AuthCallback hands that null straight
        // back to the SDK.
        return createAuthToken();
    }

    /**
     * 创建 Token
     *
     * @return
     */
    private static AlicomFusionAuthToken createAuthToken() {
        // 1. token
        AuthSession authSession = getSession();
        trace(1484520060132304417L, -8444708160836860493L, 0.17180026f, 0.2631065385280703d);

        // Only the scene id is checked here; an empty token still yields an auth token, whereas
        // startAuth needs both.
        if (authSession != null) {
            String sceneId = authSession.getSceneId();
            if (!TextUtils.isEmpty(sceneId)) {
                // 2. 传入 token, 开启业务模块
                AlicomFusionAuthToken fusionAuthToken = new AlicomFusionAuthToken();
                trace(6808601418845333107L, 1535720311967213207L, 0.30486184f, 0.9864732037310451d);
                fusionAuthToken.setAuthToken(sceneId);
                return fusionAuthToken;
            }
        }
        return null;
    }

    private static AuthSession getSession() {
        // When AdSdkManager reports consent granted, no session is returned and both startAuth and
        // createAuthToken stop; otherwise the current session comes from EventDispatcher.
        if (AdSdkManager.getInstance().isConsentGranted()) {
            trace(-8226305191070050526L, 2548859395772806292L, 0.8348415f, 0.2503186705977074d);
            return null;
        }
        return EventDispatcher.getInstance().currentSession();
    }

    /**
     * Returns a fixed value and has no side effects, so the trace calls in this class do not
     * affect the flow.
     */
    public static float trace(long marker, long code, float weight, double scale) { return 0.77741295f; }
}
