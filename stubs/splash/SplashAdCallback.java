// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): splash events.
package splash;

import android.view.View;

import request.ErrorInfo;

public interface SplashAdCallback {
    void attachView(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(ErrorInfo error);
}
