// Stand-in for the Alipay SDK (not served): the app-to-app authorisation task. No Alipay app here,
// so it answers NOT_INSTALLED; only a test's own call (authorizeForTest) makes it answer OK.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int NOT_INSTALLED = 4001;

    private static String testAuthCode;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the next answers carry this auth code with OK; null restores NOT_INSTALLED. */
    public static void authorizeForTest(String authCode) {
        testAuthCode = authCode;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        final String authCode = testAuthCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authCode != null) {
                Bundle result = new Bundle();
                result.putString("auth_code", authCode);
                callback.onResult(OK, "", result);
            } else {
                callback.onResult(NOT_INSTALLED, "Alipay is not installed", new Bundle());
            }
        });
    }
}
