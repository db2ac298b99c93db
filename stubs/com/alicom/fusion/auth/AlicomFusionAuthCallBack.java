// Stand-in for the Alibaba Cloud number-auth (fusion auth) SDK (not served): the business callbacks.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onAuthEvent(AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken authToken, AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String phoneNum, AlicomFusionEvent event);

    void onVerifySuccess(String accessCode, String extra, AlicomFusionEvent event);

    void onVerifyFailed(AlicomFusionEvent event, String loginCode);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String accessToken, String response, AlicomFusionEvent event, HalfWayVerifyResult verifyResult);

    void onTemplateFinish(AlicomFusionEvent event);
}
