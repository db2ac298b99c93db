// Stand-in for the Alibaba Cloud number-auth (fusion auth) SDK (not served): the scheme token.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {

    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
