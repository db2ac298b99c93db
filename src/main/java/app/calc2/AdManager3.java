package app.calc2;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account engine (type 2: the Alipay one, ads2.AuthHelper): log in, run the auth
 * task, fetch the auth code. EngineCache keeps one per type; ads2.AdDispatcher forwards to it.
 */
public interface AdManager3 {

    interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    void authenticate(Activity act, String bizContent, int n, ResultCallback callback);

    void authenticateTask(Activity act, String bizContent, int n, ResultCallback callback);

    void fetchAuth(Activity act, String bizContent, int n, ResultCallback callback);

    void setSdkInfo(QfqSdkInfo info);

    void verify(Activity act, String bizContent, int n);
}
