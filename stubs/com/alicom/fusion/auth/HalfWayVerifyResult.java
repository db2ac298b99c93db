// Stand-in for the Alibaba Cloud number-auth (fusion auth) SDK (not served): the app's answer to a half-way check.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
