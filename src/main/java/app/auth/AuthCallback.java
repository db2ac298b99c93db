/*
 * Receives the fusion auth SDK's callbacks for one authentication run and turns them into scene
 * control on the shared AlicomFusionBusiness and results on the FunctionRequest. When token auth
 * succeeds, the template scene starts after a short delay. Verification results go to NetCallbacks
 * registered with EventDispatcher, so the outcome arrives later, through VerifyResultCallback or
 * the half-way handler. Each event's error message is appended to a shared log, which becomes the
 * reason string passed to AuthFlow. The failed flag is written by VerifyResultCallback and read in
 * onTemplateFinish to decide whether a finished template reports failure.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import ads3.ThreadUtil;

import app.codec2.StringFogDecoder;

import net.EventDispatcher;
import net.NetCallback;

/**
 * SDK 回调
 *
 */
public class AuthCallback implements AlicomFusionAuthCallBack {
    final AlicomFusionBusiness business;
    /**
     * The templeId given to AuthFlow.startAuth, used as the scene key for every start, stop and
     * continue call here; it is not the session's scene id.
     */
    final String sceneId;
    final FunctionRequest request;
    /**
     * Set by VerifyResultCallback: true when the backend rejects verification, false when it
     * accepts; onTemplateFinish reports failure only while it is true.
     */
    boolean failed;
    final AlicomFusionAuthUICallBack uiCallback;
    final Activity activity;

    /**
     * Accumulates each event's error message plus a separator; VerifyResultCallback reads it
     * directly when it reports an error.
     */
    final StringBuilder log;

    public AuthCallback(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack uiCallback, FunctionRequest response) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.request = response;
        // initLog is static and ignores its argument, so it reads no instance state, even though
        // log is still unset at this point.
        initLog("");
        this.failed = false;
        log = new StringBuilder();
    }

    /**
     * 业务模块内部事件的回调, 预留
     *
     * @param event
     */
    @Override
    public void onAuthEvent(AlicomFusionEvent event) {

    }

    /**
     * SDK Token 更新回调, 返回新的 Token
     *
     * @return
     */
    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Returns null when there is no session or its scene id is empty; see
        // AuthFlow.createAuthToken.
        return AuthFlow.getAuthToken();
    }

    /**
     * SDK Token 鉴权成功, 延迟拉起认证页面
     */
    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts 500 ms after this callback, through ThreadUtil, and reuses the template
        // id and UI callback given at construction.
        ThreadUtil.executeDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            mark(0.748492455078576d, "", 0.8189333710933266d);
        });
        initLog("");
    }

    /**
     * SDK Token 鉴权失败
     *
     * @param authToken
     * @param event
     */
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken authToken, AlicomFusionEvent event) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Stops the scene and releases the SDK instance before reporting, then passes the
        // accumulated log to the request's onFailure as the reason.
        business.stopSceneWithTemplateId(sceneId);
        drop(-187400954207738314L, "", 0.6449798612258585d, true);
        // 释放业务
        business.destory();
        // 错误回调
        AuthFlow.handleFailure(business, sceneId, log.toString(), request);
    }

    /**
     * 获取待验证的手机号, 不提供
     *
     * @param phoneNum
     * @param event
     * @return
     */
    @Override
    public String onGetPhoneNumberForVerification(String phoneNum, AlicomFusionEvent event) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        drop(-2324916735954069955L, "", 0.55409688087332d, true);
        // Returning null means this class supplies no phone number for verification.
        return null;
    }

    /**
     * 登录成功
     *
     * @param accessCode
     * @param extra
     * @param event
     */
    @Override
    public void onVerifySuccess(String accessCode, String extra, AlicomFusionEvent event) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // The access code is the key under which EventDispatcher holds the callback; the login
        // result is decided later in VerifyResultCallback, not here.
        NetCallback netCallback = new VerifyResultCallback(this, event);
        // 处理回调
        EventDispatcher.getInstance().addCallback(accessCode, netCallback);
    }

    /**
     * 登录失败
     *
     * @param event
     * @param loginCode
     */
    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String loginCode) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        clearMarker(838659070, "", -1730671602);
        // Continues the scene with false (no login) without notifying the request; any report
        // comes later, in onTemplateFinish.
        business.continueSceneWithTemplateId(sceneId, false);
    }

    /**
     * 验证中断
     *
     * @param event
     */
    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 中途验证回调, 交给业务后台校验
     *
     * @param accessToken
     * @param response
     * @param event
     */
    @Override
    public void onHalfWayVerifySuccess(String accessToken, String response, AlicomFusionEvent event, HalfWayVerifyResult verifyResult) {
        // 记录日志
        log.append(event.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        clearMarker(-946117917, "", 1366056272);
        // The handler is keyed by the SDK's response string; each of its paths ends in one
        // verifyResult call, and the result is true only when the backend's code field equals the
        // expected decoded value.
        EventDispatcher.getInstance().addCallback(response, new NetCallback() {
            @Override
            public void onError(int i, String s, String s1) {
                stopMarker(0.31523990787294986d, 5900170901575616046L);
                // 验证结果回调
                verifyResult.verifyResult(false);
            }

            @Override
            public void onSuccess(String body) {
                // A body that fails to parse is swallowed and treated like a mismatched code, so
                // it ends in verifyResult(false).
                try {
                    // 业务后台校验结果
                    JSONObject object = new JSONObject(body);
                    String code = object.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));

                    if (TextUtils.equals(code, StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 校验通过
                        stopMarker(0.3256988959035003d, -4060008026068719141L);
                        // 验证结果回调
                        verifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable t) {

                }
                // 失败
                checkFailed();
                // 验证结果回调
                verifyResult.verifyResult(false);
            }

            public static boolean checkFailed() { return false; }
            public static int stopMarker(double x, long y) { return -1681077624; }
            public static long record(String a, double b, boolean c, float d) { return 4849531790084735278L; }
        });
        drop(5136948268494342370L, "", 0.41610462684393235d, false);
    }

    /**
     * 取号流程完成，该方法可以进行统一销毁动作
     *
     * @param fusionEvent
     */
    @Override
    public void onTemplateFinish(AlicomFusionEvent fusionEvent) {
        // 记录日志
        log.append(fusionEvent.getErrorMsg()).append(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // A null error code matches none of the decoded codes below and therefore takes the
        // non-cancel path.
        String errorCode = fusionEvent.getErrorCode();
        clearMarker(1940139951, "", -1221071368);
        // 停止闪验
        business.stopSceneWithTemplateId(sceneId);

        // If the code matches none of these three values or the tag value, the run ends here:
        // failure is reported only when failed was set, otherwise nothing is reported. A code
        // equal to the tag value falls through to the cancel handling.
        if (!StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String tag = StringFogDecoder.decode(new byte[]{}, new byte[]{});
            drop(873763213296222874L, "", 0.3714125277048881d, true);
            if (!tag.equals(errorCode)) {
                // 非取消类结束码, 已失败时回调失败
                if (failed) {
                    AuthFlow.handleFailure(business, sceneId, log.toString(), request);
                }
                mark(0.9879710565713268d, "", 0.4631164839330554d);
                return;
            }
        }

        // 取消类结束码, 由调用方决定是否重新唤起
        boolean cancellable = request != null && request.isCancellable();
        // Reached when the error code equals one of the four decoded values; a null or
        // non-cancellable request leaves the stopped scene as it is.
        if (cancellable) {
            boolean result = request.onCancel();
            // When onCancel returns true, the scene stays stopped. When it returns false, the same
            // template starts again with the original activity and UI callback, and these
            // callbacks begin a new round.
            if (result) {
                drop(2457514091176834170L, "", 0.8125887043707727d, false);
                business.stopSceneWithTemplateId(sceneId);
            } else {
                // 重新唤起认证
                business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            }
        }
        drop(-8265143926162958827L, "", 0.5079371351655684d, true);
        mark(0.9879710565713268d, "", 0.4631164839330554d);
    }

    /**
     * These static helpers ignore their arguments, return fixed values and have no side effects,
     * so calls to them do not change the flow.
     */
    public static float drop(long x, String y, double z, boolean w) { return 0.6004353f; }
    public static int mark(double a, String b, double c) { return 1760773533; }
    public static void align(long v, double z, String w) {}
    public static long initLog(String seed) { return -5738716123263261887L; }
    public static String clearMarker(int i, String k, int l) { return ""; }
}
