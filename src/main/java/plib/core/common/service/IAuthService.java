package plib.core.common.service;

import android.app.Activity;

import app.adloader.LoginModule;

/** Account auth of the pub library (type 2: Alipay), answered through the app's LoginModule. */
public interface IAuthService {

    void startAuth(Activity activity, int type, LoginModule.ResultCallback callback);
}
