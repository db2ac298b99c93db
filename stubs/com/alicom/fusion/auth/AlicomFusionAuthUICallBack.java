// Stand-in for the Alibaba Cloud number-auth (fusion auth) SDK (not served): UI hooks of the auth page.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
