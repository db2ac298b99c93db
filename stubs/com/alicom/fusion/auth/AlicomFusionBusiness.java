// Stand-in for the Alibaba Cloud number-auth (fusion auth) SDK (not served). It checks the token it is
// given (a non-empty token passes) and runs a scene like a device without a SIM card: no carrier answers,
// so the scene ends with a "no carrier" event and no phone number is ever verified.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {

    public static final String CODE_TOKEN_INVALID = "600001";
    public static final String CODE_NO_CARRIER = "600008";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;
    private AlicomFusionAuthToken authToken;
    private AlicomFusionAuthCallBack callBack;
    private String runningScene;

    public void initWithToken(Context context, String token, AlicomFusionAuthToken authToken) {
        this.token = token;
        this.authToken = authToken;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        handler.post(() -> {
            if (this.callBack == null) {
                return;
            }
            if (!TextUtils.isEmpty(token) && authToken != null && !TextUtils.isEmpty(authToken.getAuthToken())) {
                this.callBack.onSDKTokenAuthSuccess();
            } else {
                this.callBack.onSDKTokenAuthFailure(authToken, new AlicomFusionEvent(CODE_TOKEN_INVALID, "token invalid"));
            }
        });
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        runningScene = templateId;
        handler.post(() -> {
            if (callBack != null && templateId.equals(runningScene)) {
                callBack.onTemplateFinish(new AlicomFusionEvent(CODE_NO_CARRIER, "no carrier network"));
            }
        });
    }

    public void continueSceneWithTemplateId(String templateId, boolean login) {
        if (!login && templateId != null && templateId.equals(runningScene)) {
            runningScene = null;
        }
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (templateId != null && templateId.equals(runningScene)) {
            runningScene = null;
        }
    }

    public void destory() {
        callBack = null;
        runningScene = null;
    }
}
