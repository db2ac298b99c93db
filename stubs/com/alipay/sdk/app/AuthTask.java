// Stand-in for the Alipay SDK (not served): the authorisation task. No Alipay here, so it answers
// "cancelled / not authorised"; only a test's own call (authorizeForTest) makes it answer success.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String testAuthCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the next answers carry this auth code with status 9000; null restores "not authorised". */
    public static void authorizeForTest(String authCode) {
        testAuthCode = authCode;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        if (testAuthCode != null) {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + testAuthCode);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "not authorised");
        }
        return result;
    }
}
