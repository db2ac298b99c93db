package adimpl;

import android.app.Activity;

import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) splash of an ad code: like the platform splash, for the code's own ad id.
 */
public class CodeSplashAdapter extends DefaultSplashAdapter {

    private final String extra;

    public CodeSplashAdapter(SplashAdConfig config, AdRequestInfo requestInfo, String extra, Activity activity) {
        super(config, requestInfo, activity);
        this.extra = extra;
    }
}
